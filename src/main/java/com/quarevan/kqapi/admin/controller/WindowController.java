/*
 * Admin REST endpoints for service windows under /api/v1/window, each delegating straight to
 * WindowManage. Save and delete take JSON bodies, while the page and option lookups bind their
 * filters from query parameters. Both lookups use the same ListWindowReq filter: the page returns
 * full rows with matter counts, and the option list returns only id and name pairs for dropdowns.
 */
package com.quarevan.kqapi.admin.controller;

import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.admin.manage.WindowManage;
import com.quarevan.kqapi.admin.model.req.ListWindowReq;
import com.quarevan.kqapi.admin.model.req.WindowSaveReq;
import com.quarevan.kqapi.admin.model.vo.WindowDetailVO;
import com.quarevan.log.annotation.WebLog;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 窗口管理
 */
@Api(tags = "窗口管理")
@RestController
@AllArgsConstructor
@RequestMapping("/api/v1/window")
public class WindowController {

    private final WindowManage windowManage;

    @PostMapping("/save")
    @WebLog("窗口新增或修改")
    @ApiOperation("窗口新增或修改")
    public void saveOrUpdate(@RequestBody WindowSaveReq req) {
        windowManage.windowSaveOrUpdate(req);
    }

    @DeleteMapping("/del")
    @WebLog("窗口删除")
    @ApiOperation("窗口删除")
    public void delete(@RequestBody IdVo<Integer> id) {
        windowManage.delete(id);
    }

    @GetMapping("/page")
    @WebLog("窗口列表")
    @ApiOperation("窗口列表")
    public PageVo<WindowDetailVO> page(ListWindowReq req) {
        return windowManage.pageWindow(req);
    }

    @GetMapping("/option")
    @WebLog("窗口下拉选择")
    @ApiOperation("窗口下拉选择")
    public List<WindowDetailVO> option(ListWindowReq req) {
        return windowManage.windowOption(req);
    }



}
