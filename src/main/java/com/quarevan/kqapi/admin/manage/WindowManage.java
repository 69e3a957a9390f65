/*
 * Admin operations on service windows backed by IWindowService, with matter counts taken from the
 * matter service. Both listing paths share one query builder, so filtering and ordering stay
 * identical between the full page and the dropdown option list. The page path makes one extra
 * count call covering all window ids on the page.
 */
package com.quarevan.kqapi.admin.manage;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.basic.util.CollUtils;
import com.quarevan.kqapi.admin.model.entity.Window;
import com.quarevan.kqapi.admin.model.req.ListWindowReq;
import com.quarevan.kqapi.admin.model.req.WindowSaveReq;
import com.quarevan.kqapi.admin.model.vo.WindowDetailVO;
import com.quarevan.kqapi.admin.service.IWindowService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class WindowManage {

    private final IWindowService windowService;
    private final IKqZzsfwMenuService zzsfwMenuService;

    public void windowSaveOrUpdate(WindowSaveReq req) {
        // Copies matching property names from the request onto a new Window, and properties absent
        // from the request stay null. saveOrUpdate then inserts when id is null.
        Window win = BeanUtil.copyProperties(req, Window.class);
        windowService.saveOrUpdate(win);
    }

    public void delete(IdVo<Integer> id) {
        windowService.removeById(id.getId());
    }

    public PageVo<WindowDetailVO> pageWindow(ListWindowReq req) {
        Wrapper<Window> query = buildWindowQuery(req);
        Page<Window> page = windowService.page(req.page(), query);
        if (page.getTotal() == 0) {
            return PageVo.empty();
        }
        List<Window> records = page.getRecords();
        // Counts are fetched once for all ids on the page, so the mapping loop below makes no
        // further queries.
        List<Integer> windowIds = CollUtils.fieldList(records, Window::getId);
        Map<Integer, Integer> matterCountMap = zzsfwMenuService.matterCountByWindowIds(windowIds);
        List<WindowDetailVO> data = records.stream().map(w -> {
            WindowDetailVO window = BeanUtil.copyProperties(w, WindowDetailVO.class);
            // Windows with no matters are missing from the count map and default to 0. For
            // example, ids [4, 7] with the map {4=12} give counts 12 and 0.
            window.setItemCount(matterCountMap.getOrDefault(w.getId(), 0));
            return window;
        }).collect(Collectors.toList());
        return PageVo.of(data, page.getTotal());
    }

    public List<WindowDetailVO> windowOption(ListWindowReq req) {
        Wrapper<Window> query = buildWindowQuery(req);
        Page<Window> page = windowService.page(req.page(), query);
        if (page.getTotal() == 0) {
            return Collections.emptyList();
        }
        return page.getRecords().stream().map(w ->
                        WindowDetailVO.builder()
                                .windowName(w.getWindowName())
                                .id(w.getId())
                                .build())
                .collect(Collectors.toList());
    }

    /**
     * The window name filters by substring and only when not blank, the zone id filters only when
     * not null, and results are ordered by most recent update first.
     */
    private static Wrapper<Window> buildWindowQuery(ListWindowReq req) {
        return Wrappers.lambdaQuery(Window.class)
                .like(StrUtil.isNotBlank(req.getWindowName()), Window::getWindowName, req.getWindowName())
                .eq(Objects.nonNull(req.getZoneId()), Window::getZoneId, req.getZoneId())
                .orderByDesc(Window::getUpdateOn);
    }

}
