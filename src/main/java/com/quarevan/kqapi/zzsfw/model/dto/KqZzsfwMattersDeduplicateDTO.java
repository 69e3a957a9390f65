/*
 * Serializable data carrier describing a matter before deduplication: its sync time, matter name,
 * link and how many times it repeated; Lombok @Data generates the accessors, and Swagger
 * annotations document it for the API.
 */
package com.quarevan.kqapi.zzsfw.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 经营主体办理事项去重前数据表
 * </p>
 *
 *
 */
@ApiModel(value = "NdKqZzsfwMattersDeduplicate")
@Data
public class KqZzsfwMattersDeduplicateDTO implements Serializable {

    /**
     * Fixed version id; keep it unchanged so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 数据同步时间
     */
    @ApiModelProperty("数据同步时间")
    private LocalDateTime createOn;


    /**
     * 事项名称
     */
    @ApiModelProperty("事项名称")
    private String qlName;


    /**
     * 链接
     */
    @ApiModelProperty("链接")
    private String webapplyurl;

    /**
     * 重复数
     */
    @ApiModelProperty("重复数")
    private Integer countNum;

}
