package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.entity.entity.NdKqZzsfwPolicy;

/**
 * <p>
 * 条例条款表 Mapper 接口
 * </p>

 */
public interface NdKqZzsfwPolicyMapper extends BaseMapper<NdKqZzsfwPolicy> {

}
