/*
 * Holds the ticket, token and application id supplied for sso requests.
 */
package com.quarevan.kqapi.sso.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: sso 请求参数
 **/
@Data
public class ReqSsoDTO {

    @ApiModelProperty("登录票据")
    private String ticketId;

    @ApiModelProperty("请求token")
    private String token;

    @ApiModelProperty("应用标识")
    private String appId;
}
