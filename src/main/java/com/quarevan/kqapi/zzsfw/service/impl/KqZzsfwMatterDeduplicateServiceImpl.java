package com.quarevan.kqapi.zzsfw.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.kqapi.zzsfw.mapper.KqZzsfwMatterDeduplicateMapper;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMatterDeduplicateService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 事项指标表-事项级去重后每个事项对应一个code，name 服务实现类
 * </p>
 *
 */
@Service
public class KqZzsfwMatterDeduplicateServiceImpl extends ServiceImpl<KqZzsfwMatterDeduplicateMapper, KqZzsfwMattersDeduplicate> implements IKqZzsfwMatterDeduplicateService {

}
