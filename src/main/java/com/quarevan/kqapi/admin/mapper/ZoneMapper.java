package com.quarevan.kqapi.admin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.admin.model.entity.Zone;

/**
 * <p>
 * 专区表 Mapper 接口
 * </p>
 *
 */
public interface ZoneMapper extends BaseMapper<Zone> {

}
