package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwPolicy;

/**
 * <p>
 * 政务服务网对接政策表 mapper 接口
 * </p>
 *
 *
 */
public interface KqZzsfwPolicyMapper extends BaseMapper<KqZzsfwPolicy> {

}
