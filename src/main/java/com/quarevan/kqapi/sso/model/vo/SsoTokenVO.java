/*
 * Result of exchanging a ticket: the error fields, the issued token and how long that token lasts.
 */
package com.quarevan.kqapi.sso.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: sso 票据换取的token
 **/
@Data
public class SsoTokenVO {

    @ApiModelProperty("错误码，0 表示成功")
    private String errorCode;

    @ApiModelProperty("错误信息")
    private String errorMsg;

    @ApiModelProperty("请求token")
    private String token;

    @ApiModelProperty("有效期(秒)")
    private Long expiresIn;
}
