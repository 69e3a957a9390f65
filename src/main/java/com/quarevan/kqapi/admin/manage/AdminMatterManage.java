/*
 * Implements admin operations on matters, which are stored as KqZzsfwMenu rows through
 * IKqZzsfwMenuService. Listing builds a query from whichever filters are present and maps each row
 * to a slim list view. Detail maps one row to the full DTO, and save copies the DTO back onto a
 * fresh entity. Field names differ between DTO and entity (matterName and itemName, matterType and
 * type, webApplyUrl and webapplyurl), so both directions are written out by hand and must be kept
 * in step when a field is added.
 */
package com.quarevan.kqapi.admin.manage;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.basic.util.CollUtils;
import com.quarevan.kqapi.admin.model.req.MatterListReq;
import com.quarevan.kqapi.admin.model.vo.MatterDetailDTO;
import com.quarevan.kqapi.admin.model.vo.MatterListVO;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;

import java.util.List;
import java.util.Objects;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class AdminMatterManage {

    private final IKqZzsfwMenuService zzsfwMenuService;

    public PageVo<MatterListVO> pageMatter(MatterListReq req) {
        // Each condition applies only when its flag is true: matterName is skipped when blank and
        // the others only when null. For example, matterName "tax" with zoneId 3 and nothing else
        // yields an item-name substring match on tax plus zone id equal to 3, newest created
        // first.
        Wrapper<KqZzsfwMenu> query = Wrappers.lambdaQuery(KqZzsfwMenu.class)
                .like(StrUtil.isNotBlank(req.getMatterName()),
                        KqZzsfwMenu::getItemName, req.getMatterName())
                .eq(Objects.nonNull(req.getZoneId()),
                        KqZzsfwMenu::getZoneId, req.getZoneId())
                .eq(Objects.nonNull(req.getWindowId()),
                        KqZzsfwMenu::getWindowId, req.getWindowId())
                .eq(Objects.nonNull(req.getMatterType()),
                        KqZzsfwMenu::getType, req.getMatterType())
                .eq(Objects.nonNull(req.getDepartment()),
                        KqZzsfwMenu::getDepartment, req.getDepartment())
                .orderByDesc(KqZzsfwMenu::getCreateOn);
        Page<KqZzsfwMenu> page = zzsfwMenuService.page(req.page(), query);
        // A zero total skips the mapping step and returns an empty page directly.
        if (page.getTotal() == 0) {
            return PageVo.empty();
        }
        // The list view takes the zone and window names stored on the matter row itself. They show
        // whatever was copied there at save time, not the current zone or window names.
        List<MatterListVO> data = CollUtils.convert(page.getRecords(), w ->
                MatterListVO.builder()
                        .id(w.getId())
                        .matterName(w.getItemName())
                        .matterType(w.getType())
                        .department(w.getDepartment())
                        .zoneName(w.getZoneName())
                        .windowName(w.getWindow())
                        .build()
        );
        return PageVo.of(data, page.getTotal());
    }

    public void del(IdVo<Long> id) {
        zzsfwMenuService.removeById(id.getId());
    }

    public MatterDetailDTO detail(Long id) {
        KqZzsfwMenu matter = zzsfwMenuService.getById(id);
        // A missing id gives null rather than an exception, and the controller passes that null on
        // to the client.
        if (matter == null) {
            return null;
        }
        return MatterDetailDTO.builder()
                .id(matter.getId())
                .free(matter.getFree())
                .onlinePay(matter.getOnlinePay())
                .hasUrl(matter.getHasUrl())
                .matterType(matter.getType())
                .matterName(matter.getItemName())
                .department(matter.getDepartment())
                .handleAddress(matter.getHandleAddress())
                .handleChannel(matter.getHandleChannel())
                .handleTime(matter.getHandleTime())
                .implSubjectNature(matter.getImplSubjectNature())
                .publicityMaterials(matter.getPublicityMaterials())
                .sceneDesc(matter.getSceneDesc())
                .serviceContent(matter.getServiceContent())
                .serviceObject(matter.getServiceObject())
                .serviceProcess(matter.getServiceProcess())
                .sort(matter.getSort())
                .telephone(matter.getTelephone())
                .window(matter.getWindow())
                .windowId(matter.getWindowId())
                .zoneId(matter.getZoneId())
                .zoneName(matter.getZoneName())
                .webApplyUrl(matter.getWebapplyurl())
                .build();
    }

    public void saveOrUpdate(MatterDetailDTO req) {
        // A new entity is built instead of loading the existing row, so every field is taken from
        // the DTO, including fields left null in the request. Whether those nulls overwrite stored
        // values depends on the field update strategy configured for the entity.
        KqZzsfwMenu matter = new KqZzsfwMenu();
        matter.setId(req.getId());
        matter.setFree(req.getFree());
        matter.setOnlinePay(req.getOnlinePay());
        matter.setHasUrl(req.getHasUrl());
        matter.setType(req.getMatterType());
        matter.setItemName(req.getMatterName());
        matter.setDepartment(req.getDepartment());
        matter.setHandleAddress(req.getHandleAddress());
        matter.setHandleChannel(req.getHandleChannel());
        matter.setHandleTime(req.getHandleTime());
        matter.setImplSubjectNature(req.getImplSubjectNature());
        matter.setPublicityMaterials(req.getPublicityMaterials());
        matter.setSceneDesc(req.getSceneDesc());
        matter.setServiceContent(req.getServiceContent());
        matter.setServiceObject(req.getServiceObject());
        matter.setServiceProcess(req.getServiceProcess());
        matter.setSort(req.getSort());
        matter.setTelephone(req.getTelephone());
        matter.setWindow(req.getWindow());
        matter.setWindowId(req.getWindowId());
        matter.setZoneId(req.getZoneId());
        matter.setZoneName(req.getZoneName());
        matter.setWebapplyurl(req.getWebApplyUrl());
        // MyBatis-Plus inserts when the id is null; otherwise it updates the row with that id, or
        // inserts if no such row exists.
        zzsfwMenuService.saveOrUpdate(matter);
    }
}
