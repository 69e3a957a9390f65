package com.quarevan.kqapi.zzsfw.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.kqapi.zzsfw.mapper.ComponentsMatterEliminateMapper;
import com.quarevan.kqapi.zzsfw.model.entity.ComponentsMatterEliminateEntity;
import com.quarevan.kqapi.zzsfw.service.ComponentsMatterEliminateService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 组件事项排除项 服务实现类
 * </p>
 *
 */
@Service
public class ComponentsMatterEliminateServiceImpl extends ServiceImpl<ComponentsMatterEliminateMapper, ComponentsMatterEliminateEntity> implements ComponentsMatterEliminateService {

}
