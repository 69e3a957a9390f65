package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.model.entity.ComponentsMatterEliminateEntity;

/**
 * <p>
 * mapper 接口
 * </p>
 *
 *
 */
public interface ComponentsMatterEliminateMapper extends BaseMapper<ComponentsMatterEliminateEntity> {

}
