package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.entity.entity.NdKqZzsfwMattersDeduplicate;

/**
 * <p>
 * 事项去重结果表 Mapper 接口
 * </p>

 */
public interface NdKqZzsfwMatterDeduplicateMapper extends BaseMapper<NdKqZzsfwMattersDeduplicate> {

}
