/*
 * Spring service for Window records that inherits MyBatis-Plus CRUD and answers per-zone window
 * counts. A null or empty ID collection short-circuits to an empty map. Otherwise the injected
 * WindowMapper's grouped query returns rows of zone ID and count, which CollUtils.listToMap folds
 * into a map.
 */
package com.quarevan.kqapi.admin.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.basic.util.CollUtils;
import com.quarevan.kqapi.admin.mapper.WindowMapper;
import com.quarevan.kqapi.admin.model.dto.WindowCountByZoneIdDTO;
import com.quarevan.kqapi.admin.model.entity.Window;
import com.quarevan.kqapi.admin.service.IWindowService;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class WindowServiceImpl extends ServiceImpl<WindowMapper, Window> implements IWindowService {

    @Override
    public Map<Integer, Integer> windowCountByZoneIds(Collection<Integer> zoneIds) {
        // Hutool's isEmpty is true for null as well as empty, so neither case reaches the mapper.
        if (CollUtil.isEmpty(zoneIds)) {
            return Collections.emptyMap();
        }
        List<WindowCountByZoneIdDTO> counts = baseMapper.selectWindowCountByZoneIds(zoneIds);
        // Each DTO row becomes one entry: its zone ID as key, its window count as value.
        return CollUtils.listToMap(counts, WindowCountByZoneIdDTO::getZoneId, WindowCountByZoneIdDTO::getWindowCount);
    }
}
