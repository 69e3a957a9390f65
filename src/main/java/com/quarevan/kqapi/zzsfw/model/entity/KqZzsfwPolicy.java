/*
 * Maps one row of nd_kq_zzsfw_policy through MyBatis-Plus: a policy title with its link and sort
 * number. The id comes from the database's auto-increment, and MyBatis-Plus fills createOn on
 * insert, so callers need not set either before saving. Lombok's @Data writes the accessors.
 */
package com.quarevan.kqapi.zzsfw.model.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 政务服务网对接政策表
 * </p>
 */
@Data
@TableName("nd_kq_zzsfw_policy")
@ApiModel(value = "KqZzsfwPolicy对象")
public class KqZzsfwPolicy implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id主键")
    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("链接")
    private String url;

    @ApiModelProperty("排序")
    private Integer sort;

    @ApiModelProperty("数据同步时间")
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createOn;
}
