/*
 * Input for saveUser: a null userId creates a user and then requires a password, while a set
 * userId updates the name fields and ignores the password.
 */
package com.quarevan.kqapi.user.model.po;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class SaveUserReq {

    @ApiModelProperty("用户ID，为空时新增")
    private Long userId;

    @ApiModelProperty("用户登陆名")
    @NotBlank(message = "用户名不能为空")
    private String userName;

    @ApiModelProperty("密码，新增时必填")
    private String password;

    @ApiModelProperty("用户姓名")
    @NotBlank(message = "用户姓名不能为空")
    private String realName;

    @ApiModelProperty("手机号")
    private String phoneNo;
}
