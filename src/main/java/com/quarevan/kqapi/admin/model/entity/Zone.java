/*
 * MyBatis-Plus entity for a row of nd_kq_zone: a zone with a name and an icon, plus audit columns.
 */
package com.quarevan.kqapi.admin.model.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 专区表
 */
@Data
@TableName("nd_kq_zone")
public class Zone {

    /**
     * Database-assigned auto-increment key, which windows refer to through zoneId.
     */
    @TableId(type = IdType.AUTO)
    @ApiModelProperty("专区ID")
    private Integer id;

    @ApiModelProperty("专区名称")
    private String zoneName;

    @ApiModelProperty("专区图标")
    private String zoneIcon;

    /**
     * The creator and creation time fill on insert only, while the update pair below fills on both
     * insert and update.
     */
    @TableField(fill = FieldFill.INSERT)
    private Long createBy;

    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createOn;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Long updateBy;

    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateOn;
}
