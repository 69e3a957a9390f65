/*
 * Password-change input shared by changePassword, which needs userId, and changePasswordByUser,
 * which needs oldPassword and ignores userId.
 */
package com.quarevan.kqapi.user.model.po;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class ModifyPasswordReq {

    @ApiModelProperty("用户ID，修改他人密码时必填")
    private Long userId;

    @ApiModelProperty("原密码，修改个人密码时必填")
    private String oldPassword;

    @ApiModelProperty("新密码")
    @NotBlank(message = "新密码不能为空")
    private String newPassword;
}
