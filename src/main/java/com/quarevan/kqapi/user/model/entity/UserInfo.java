/*
 * Profile row mapped to nd_user_info, whose auto-increment id is the userId referenced by login
 * rows and carried in the login principal.
 */
package com.quarevan.kqapi.user.model.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户基本信息
 */
@Data
@TableName("nd_user_info")
public class UserInfo {

    @TableId(type = IdType.AUTO)
    @ApiModelProperty("用户id")
    private Long id;

    @ApiModelProperty("用户姓名")
    private String realName;

    @ApiModelProperty("手机号")
    private String phoneNo;

    @ApiModelProperty("免冠照图片文件id")
    private Long avatarFileId;

    @ApiModelProperty("驾驶证信息")
    private Long licenseOfDriver;

    /**
     * Only ENABLE lets the account log in, and any other value or null makes UserInfoDetails
     * report the account as disabled.
     */
    @ApiModelProperty("账号状态")
    private AccountStatus accountStatus;
}
