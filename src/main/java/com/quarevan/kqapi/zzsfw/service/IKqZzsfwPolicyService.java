package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwPolicy;

/**
 * <p>
 * 我要查政策 服务类
 * </p>
 *
 */
public interface IKqZzsfwPolicyService extends IService<KqZzsfwPolicy> {

}
