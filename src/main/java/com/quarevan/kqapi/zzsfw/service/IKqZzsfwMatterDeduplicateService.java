package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;

/**
 * <p>
 * 事项指标表-事项级去重后每个事项对应一个code，name 服务类
 * </p>
 *
 */
public interface IKqZzsfwMatterDeduplicateService extends IService<KqZzsfwMattersDeduplicate> {

}
