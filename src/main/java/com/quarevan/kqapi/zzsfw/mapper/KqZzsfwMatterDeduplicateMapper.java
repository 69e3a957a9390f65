package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;

/**
 * <p>
 * mapper 接口
 * </p>
 *
 *
 */
public interface KqZzsfwMatterDeduplicateMapper extends BaseMapper<KqZzsfwMattersDeduplicate> {

}
