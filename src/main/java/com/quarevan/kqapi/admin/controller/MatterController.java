/*
 * Exposes admin REST endpoints for matters under /api/v1/matter: delete by id, filtered paging,
 * detail lookup and save-or-update. Each handler forwards the bound request to AdminMatterManage
 * and returns its result unchanged. WebLog marks every call for request logging.
 */
package com.quarevan.kqapi.admin.controller;

import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.admin.manage.AdminMatterManage;
import com.quarevan.kqapi.admin.model.req.MatterListReq;
import com.quarevan.kqapi.admin.model.vo.MatterDetailDTO;
import com.quarevan.kqapi.admin.model.vo.MatterListVO;
import com.quarevan.log.annotation.WebLog;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequiredArgsConstructor
@RestController
@RequestMapping("/api/v1/matter")
@Api(tags = "事项管理")
public class MatterController {

    private final AdminMatterManage matterManage;

    @DeleteMapping("/del")
    @ApiOperation("删除事项")
    @WebLog("删除事项")
    public void del(@RequestBody IdVo<Long> id) {
        matterManage.del(id);
    }

    @GetMapping("/page")
    @ApiOperation("事项列表")
    @WebLog("事项列表")
    public PageVo<MatterListVO> pageMatter(MatterListReq req) {
        return matterManage.pageMatter(req);
    }

    @GetMapping("/detail/{id}")
    @ApiOperation("事项详情")
    @WebLog("事项详情")
    public MatterDetailDTO detail(@PathVariable Long id) {
        return matterManage.detail(id);
    }

    @PostMapping("/save")
    @ApiOperation("事项保存或修改")
    @WebLog("事项保存或修改")
    public void saveOrUpdate(@RequestBody MatterDetailDTO req) {
        matterManage.saveOrUpdate(req);
    }
}
