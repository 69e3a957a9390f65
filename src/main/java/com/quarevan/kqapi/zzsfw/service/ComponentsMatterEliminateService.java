package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.model.entity.ComponentsMatterEliminateEntity;

/**
 * <p>
 * 组件事项排除项 服务类
 * </p>
 *
 */
public interface ComponentsMatterEliminateService extends IService<ComponentsMatterEliminateEntity> {

}
