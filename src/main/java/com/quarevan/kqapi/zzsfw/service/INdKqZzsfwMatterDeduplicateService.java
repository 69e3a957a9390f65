package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.entity.entity.NdKqZzsfwMattersDeduplicate;

/**
 * <p>
 * 事项去重结果表 服务类
 * </p>

 */
public interface INdKqZzsfwMatterDeduplicateService extends IService<NdKqZzsfwMattersDeduplicate> {

}
