/*
 * Basic identity returned after a successful password login and by getBasicInfo.
 */
package com.quarevan.kqapi.user.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UserBasicInfoVO {

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户登陆名")
    private String userName;

    @ApiModelProperty("用户姓名")
    private String realName;
}
