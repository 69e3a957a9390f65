/*
 * User data returned by the sso service, with the error code and message followed by the user's
 * id, login name and real name, all as strings.
 */
package com.quarevan.kqapi.sso.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: sso 用户信息
 **/
@Data
public class SsoUserInfoVO {

    @ApiModelProperty("错误码，0 表示成功")
    private String errorCode;

    @ApiModelProperty("错误信息")
    private String errorMsg;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("用户登陆名")
    private String userName;

    @ApiModelProperty("用户姓名")
    private String realName;
}
