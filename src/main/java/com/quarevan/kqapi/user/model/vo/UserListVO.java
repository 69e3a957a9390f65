/*
 * One row of listUser results, whose userName comes from the login table and is null when the user
 * has no login row.
 */
package com.quarevan.kqapi.user.model.vo;

import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UserListVO {

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户登陆名")
    private String userName;

    @ApiModelProperty("用户姓名")
    private String realName;

    @ApiModelProperty("手机号")
    private String phoneNo;

    private AccountStatus accountStatus;
}
