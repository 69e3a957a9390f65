/*
 * Admin REST endpoints for zones under /api/v1/zone, mirroring the window endpoints.
 * Save-or-update and delete read JSON bodies, page and option read query parameters, and every
 * call is delegated to ZoneManage with the WebLog marker for request logging.
 */
package com.quarevan.kqapi.admin.controller;

import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.admin.manage.ZoneManage;
import com.quarevan.kqapi.admin.model.req.ListZoneReq;
import com.quarevan.kqapi.admin.model.req.ZoneSaveReq;
import com.quarevan.kqapi.admin.model.vo.ZoneDetailVO;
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
 * @ClassName ZoneController
 * 专区管理
 */
@Api(tags = "专区管理")
@RestController
@AllArgsConstructor
@RequestMapping("/api/v1/zone")
public class ZoneController {

    private final ZoneManage zoneManage;

    @PostMapping("/save")
    @WebLog("专区保存或修改")
    @ApiOperation("专区保存或修改")
    public void zoneSaveOrUpdate(@RequestBody ZoneSaveReq req) {
        zoneManage.zoneSaveOrUpdate(req);
    }

    @DeleteMapping("/del")
    @WebLog("专区删除")
    @ApiOperation("专区删除")
    public void delete(@RequestBody IdVo<Integer> id) {
        zoneManage.delete(id);
    }

    @GetMapping("/page")
    @WebLog("专区列表")
    @ApiOperation("专区列表")
    public PageVo<ZoneDetailVO> pageZone(ListZoneReq req) {
        return zoneManage.pageZone(req);
    }

    @GetMapping("/option")
    @WebLog("专区下拉选择")
    @ApiOperation("专区下拉选择")
    public List<ZoneDetailVO> zoneOption(ListZoneReq req) {
        return zoneManage.zoneOption(req);
    }

}
