/*
 * Service contract for Window entities: MyBatis-Plus generic CRUD plus a lookup of window counts
 * keyed by zone ID.
 */
package com.quarevan.kqapi.admin.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.admin.model.entity.Window;

import java.util.Collection;
import java.util.Map;

public interface IWindowService extends IService<Window> {

    Map<Integer, Integer> windowCountByZoneIds(Collection<Integer> zoneIds);
}
