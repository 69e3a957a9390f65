/*
 * Request body for saving a window, carrying its id, its zone's id and name, and the window name.
 */
package com.quarevan.kqapi.admin.model.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class WindowSaveReq {
    @ApiModelProperty("窗口ID")
    private Integer id;

    @ApiModelProperty("专区ID")
    private Integer zoneId;

    @ApiModelProperty("专区名称")
    private String zoneName;

    @ApiModelProperty("窗口名称")
    private String windowName;
}
