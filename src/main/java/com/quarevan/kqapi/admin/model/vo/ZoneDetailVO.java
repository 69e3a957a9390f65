/*
 * Describes one zone for detail responses: its ID, name, icon and window count, assembled through
 * the Lombok-generated builder.
 */
package com.quarevan.kqapi.admin.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

/**
 * @Description: 专区详情
 */
@Data
@Builder
public class ZoneDetailVO {
    @ApiModelProperty(value = "专区ID")
    private Integer id;

    @ApiModelProperty(value = "专区名称")
    private String zoneName;

    @ApiModelProperty(value = "专区图标")
    private String zoneIcon;

    /**
     * Null rather than 0 when left unset.
     */
    @ApiModelProperty(value = "窗口数量")
    private Integer windowCount;
}
