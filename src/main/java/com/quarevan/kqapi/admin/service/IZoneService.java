package com.quarevan.kqapi.admin.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.admin.model.entity.Zone;

/**
 * <p>
  *  区域服务类
 * </p>
 *
 */
public interface IZoneService extends IService<Zone> {

}
