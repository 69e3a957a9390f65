package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.entity.entity.NdKqZzsfwPolicy;

/**
 * <p>
 * 条例条款表 服务类
 * </p>
 */
public interface INdKqZzsfwPolicyService extends IService<NdKqZzsfwPolicy> {

}
