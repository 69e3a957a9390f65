/*
 * Response view of a single user that combines profile fields with the login name and account
 * status. Lombok generates the accessors, a builder, and both the no-argument and all-argument
 * constructors.
 */
package com.quarevan.kqapi.user.model.vo;

import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserDetailVO {

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户姓名")
    private String realName;

    @ApiModelProperty("手机号")
    private String phoneNo;

    @ApiModelProperty("用户登陆名")
    private String userName;

    @ApiModelProperty("免冠照图片文件id")
    private Long avatarFileId;

    @ApiModelProperty("驾驶证信息")
    private Long licenseOfDriver;

    /**
     * This field has no Swagger description, unlike the other fields.
     */
    private AccountStatus accountStatus;
}
