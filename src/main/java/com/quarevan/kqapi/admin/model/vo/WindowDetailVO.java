/*
 * Describes one window, linking it to its zone by both ID and name and reporting how many matters
 * it holds.
 */
package com.quarevan.kqapi.admin.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

/**
 * @Description: 窗口详情
 */
@Data
@Builder
public class WindowDetailVO {
    @ApiModelProperty(value = "窗口ID")
    private Integer id;

    @ApiModelProperty(value = "窗口名称")
    private String windowName;

    @ApiModelProperty(value = "专区ID")
    private Integer zoneId;

    @ApiModelProperty(value = "专区名称")
    private String zoneName;

    /**
     * Boxed, so null when the builder leaves it unset.
     */
    @ApiModelProperty(value = "事项数量")
    private Integer itemCount;
}
