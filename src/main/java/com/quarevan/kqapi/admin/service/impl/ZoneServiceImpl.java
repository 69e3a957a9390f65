package com.quarevan.kqapi.admin.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.kqapi.admin.mapper.ZoneMapper;
import com.quarevan.kqapi.admin.model.entity.Zone;
import com.quarevan.kqapi.admin.service.IZoneService;

import org.springframework.stereotype.Service;

/**
 * <p>
  * 区域服务实现类
 * </p>
 *
 */
@Service
public class ZoneServiceImpl extends ServiceImpl<ZoneMapper, Zone> implements IZoneService {

}
