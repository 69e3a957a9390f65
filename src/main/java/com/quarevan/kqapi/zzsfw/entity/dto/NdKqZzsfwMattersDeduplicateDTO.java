/*
 * Carries one deduplicate record, bound from the JSON body of the save-dup endpoint and passed to
 * MatterManage: a matter name, its link, a repeat count and a sync time.
 */
package com.quarevan.kqapi.zzsfw.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@ApiModel(value = "NdKqZzsfwMattersDeduplicate", description = "")
public class NdKqZzsfwMattersDeduplicateDTO implements Serializable {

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
