/*
 * Filters for listUser on top of PagePo paging. A blank realName or phoneNo and a null
 * accountStatus are not applied, and the text fields match partially.
 */
package com.quarevan.kqapi.user.model.po;

import com.quarevan.kqapi.common.model.PagePo;
import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserListReq extends PagePo {

    @ApiModelProperty("用户姓名")
    private String realName;

    @ApiModelProperty("手机号")
    private String phoneNo;

    @ApiModelProperty("账号状态")
    private AccountStatus accountStatus;
}
