/*
 * Login row mapped to nd_user_auth that holds a login name and a BCrypt hash and points to a
 * profile row through userId. Both the password login and UserInfoManage look users up by
 * userName.
 */
package com.quarevan.kqapi.user.model.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户登录信息
 */
@Data
@TableName("nd_user_auth")
public class UserAuth {

    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户登陆名")
    private String userName;

    @ApiModelProperty("密码(BCrypt)")
    private String password;
}
