/*
 * Request body for setting one user's account status; bean validation rejects it if either field
 * is null.
 */
package com.quarevan.kqapi.user.model.po;

import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class ChangeAccountStatusReq {

    @ApiModelProperty("用户ID")
    @NotNull(message = "用户ID不能为空")
    private Long userId;

    @ApiModelProperty("账号状态")
    @NotNull(message = "账号状态不能为空")
    private AccountStatus accountStatus;
}
