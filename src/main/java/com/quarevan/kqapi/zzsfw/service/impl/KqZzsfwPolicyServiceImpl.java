package com.quarevan.kqapi.zzsfw.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.kqapi.zzsfw.mapper.KqZzsfwPolicyMapper;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwPolicy;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwPolicyService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 我要查政策 服务实现类
 * </p>
 *
 */
@Service
public class KqZzsfwPolicyServiceImpl extends ServiceImpl<KqZzsfwPolicyMapper, KqZzsfwPolicy> implements IKqZzsfwPolicyService {

}
