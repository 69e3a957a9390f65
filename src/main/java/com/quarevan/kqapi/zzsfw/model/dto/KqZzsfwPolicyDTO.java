/*
 * Carries one policy's title, link, sort number and sync time. It has the same fields as the
 * KqZzsfwPolicy entity except the id. Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.quarevan.kqapi.zzsfw.model.dto;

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
@ApiModel(value = "KqZzsfwPolicyDTO")
@Data
public class KqZzsfwPolicyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("链接")
    private String url;

    @ApiModelProperty("排序")
    private Integer sort;

    @ApiModelProperty("数据同步时间")
    private LocalDateTime createOn;
}
