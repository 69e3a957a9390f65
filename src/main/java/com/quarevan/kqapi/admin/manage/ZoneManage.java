/*
 * Admin operations on zones, which also keep the zone name copied onto each Window row in step
 * when a zone is renamed. Listing mirrors WindowManage: a shared name filter ordered by latest
 * update, a page with per-zone window counts fetched in one call, and an option list of ids and
 * names.
 */
package com.quarevan.kqapi.admin.manage;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.basic.util.CollUtils;
import com.quarevan.kqapi.admin.mapper.ZoneMapper;
import com.quarevan.kqapi.admin.model.entity.Window;
import com.quarevan.kqapi.admin.model.entity.Zone;
import com.quarevan.kqapi.admin.model.req.ListZoneReq;
import com.quarevan.kqapi.admin.model.req.ZoneSaveReq;
import com.quarevan.kqapi.admin.model.vo.ZoneDetailVO;
import com.quarevan.kqapi.admin.service.IWindowService;
import com.quarevan.kqapi.admin.service.IZoneService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@AllArgsConstructor
public class ZoneManage {

    private final IZoneService zoneService;
    private final ZoneMapper zoneMapper;
    private final IWindowService windowService;

    /**
     * The window rename and the zone save run in one transaction, so a failure in either,
     * including a checked exception, rolls both back. synchronized also lets only one save run at
     * a time on this bean.
     */
    @Transactional(rollbackFor = Exception.class)
    public synchronized void zoneSaveOrUpdate(ZoneSaveReq req) {
        Zone zone = BeanUtil.copyProperties(req, Zone.class);
        // Only an existing zone can have windows referring to it, so the rename check is skipped
        // on insert.
        if (zone.getId() != null) {
            Zone oldZone = zoneService.getById(req.getId());
            if (oldZone == null) {
                throw new BizException("专区不存在");
            }
            // Names are compared with null equal to null, so an unchanged name skips the window
            // update. Renaming zone 5 from A to B sets zoneName to B on every window with zoneId 5
            // before the zone row itself is written.
            if (!StrUtil.equals(zone.getZoneName(), oldZone.getZoneName())) {
                // 修改窗口下专区的冗余名称
                Wrapper<Window> wUpdate = Wrappers.lambdaUpdate(Window.class)
                        .set(Window::getZoneName, req.getZoneName())
                        .eq(Window::getZoneId, req.getId());
                windowService.update(wUpdate);
            }
        }
        zoneService.saveOrUpdate(zone);
    }

    public void delete(IdVo<Integer> id) {
        zoneService.removeById(id.getId());
    }

    public PageVo<ZoneDetailVO> pageZone(ListZoneReq req) {
        Wrapper<Zone> query = buildZoneQuery(req);
        Page<Zone> page = zoneService.page(req.page(), query);
        if (page.getTotal() == 0) {
            return PageVo.empty();
        }
        List<Zone> records = page.getRecords();
        List<Integer> zoneIds = CollUtils.fieldList(records, Zone::getId);
        Map<Integer, Integer> windowCountMap = windowService.windowCountByZoneIds(zoneIds);
        List<ZoneDetailVO> data = records.stream().map(w -> {
            ZoneDetailVO zone = BeanUtil.copyProperties(w, ZoneDetailVO.class);
            // Zones without windows are absent from the count map and show 0.
            zone.setWindowCount(windowCountMap.getOrDefault(w.getId(), 0));
            return zone;
        }).collect(Collectors.toList());
        return PageVo.of(data, page.getTotal());
    }

    public List<ZoneDetailVO> zoneOption(ListZoneReq req) {
        Wrapper<Zone> query = buildZoneQuery(req);
        Page<Zone> page = zoneService.page(req.page(), query);
        if (page.getTotal() == 0) {
            return Collections.emptyList();
        }
        return CollUtils.convert(page.getRecords(), w -> ZoneDetailVO.builder()
                .id(w.getId())
                .zoneName(w.getZoneName())
                .build());
    }

    private static Wrapper<Zone> buildZoneQuery(ListZoneReq req) {
        return Wrappers.lambdaQuery(Zone.class)
                .like(StrUtil.isNotBlank(req.getZoneName()), Zone::getZoneName, req.getZoneName())
                .orderByDesc(Zone::getUpdateOn);
    }
}
