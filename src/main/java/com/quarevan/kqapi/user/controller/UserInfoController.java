/*
 * Maps the user management REST endpoints onto UserInfoManage. Each handler takes a path variable
 * or a JSON body, applies bean validation where @Valid is present, and forwards to the manager
 * method of the same purpose, returning its result unchanged. Every endpoint except kick-off
 * carries a @WebLog label. No handler does work of its own beyond unpacking the request.
 */
package com.quarevan.kqapi.user.controller;

import com.quarevan.basic.model.IdVo;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.user.manage.UserInfoManage;
import com.quarevan.kqapi.user.model.po.ChangeAccountStatusReq;
import com.quarevan.kqapi.user.model.po.ModifyPasswordReq;
import com.quarevan.kqapi.user.model.po.SaveUserReq;
import com.quarevan.kqapi.user.model.po.UserListReq;
import com.quarevan.kqapi.user.model.vo.UserBasicInfoVO;
import com.quarevan.kqapi.user.model.vo.UserDetailVO;
import com.quarevan.kqapi.user.model.vo.UserListVO;
import com.quarevan.kqapi.user.service.IUserInfoService;
import com.quarevan.log.annotation.WebLog;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
@RequestMapping("/api/v1/user-info")
@Api(tags = "用户信息-相关接口")
public class UserInfoController {

    @PostMapping("/save")
    @ApiOperation("保存用户")
    @WebLog("保存用户")
    public void saveUser(@Valid @RequestBody SaveUserReq request) {
        // Validation of SaveUserReq runs before this call, so a body that fails its constraints
        // never reaches the manager.
        userInfoManage.saveUser(request);
    }

    @PostMapping("/changeAccountStatus")
    @ApiOperation("账号状态变更")
    @WebLog("账号状态变更")
    public void changeAccountStatus(@Valid @RequestBody ChangeAccountStatusReq req) {
        userInfoManage.changeAccountStatus(req);
    }

    /**
     * userId comes from the path, and a non-numeric segment fails conversion to Long before the
     * manager is called.
     */
    @GetMapping("detail/{userId}")
    @ApiOperation("获取用户详情")
    @WebLog("获取用户详情")
    public UserDetailVO getUserDetail(@PathVariable Long userId) {
        return userInfoManage.getUserDetail(userId);
    }

    @DeleteMapping("/del")
    @ApiOperation("删除用户")
    @WebLog("删除用户")
    public void deleteUser(@RequestBody IdVo<Long> req) {
        userInfoManage.deleteUser(req.getId());
    }


    @PostMapping("/list")
    @ApiOperation("用户列表筛选")
    @WebLog("用户列表筛选")
    public PageVo<UserListVO> listUser(@Valid @RequestBody UserListReq request) {
        return userInfoManage.listUser(request);
    }

    /**
     * Takes no request data, so the manager decides which user to describe without any input from
     * this method.
     */
    @PostMapping("/basic-info")
    @ApiOperation("获取用户基本信息")
    @WebLog("获取用户基本信息")
    public UserBasicInfoVO getBasicInfo() {
        return userInfoManage.getBasicInfo();
    }



    @PostMapping("/kick-off/{userId}")
    @ApiOperation("踢用户下线测试接口")
    public void kickOff(@Valid @PathVariable Long userId) {
        userInfoManage.kickOff(userId);
    }

    @PostMapping("/password/mod")
    @ApiOperation("修改密码")
    @WebLog("修改密码")
    public void changePassword(@Valid @RequestBody ModifyPasswordReq po) {
        userInfoManage.changePassword(po);
    }

    /**
     * Uses the same request type as /password/mod; the two endpoints differ only in which manager
     * method handles the request.
     */
    @PostMapping("/password/self")
    @ApiOperation("修改个人密码")
    @WebLog("修改个人密码")
    public void changePasswordByUser(@Valid @RequestBody ModifyPasswordReq po) {
        userInfoManage.changePasswordByUser(po);
    }

    private final UserInfoManage userInfoManage;
    private final IUserInfoService iUserInfoService;
}
