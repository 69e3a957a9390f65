/*
 * Top of a three-level tree: a community zone's name with its WindowVO list, each window in turn
 * holding its own MattersVO list.
 */
package com.quarevan.kqapi.zzsfw.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "ZoneVO", description = "社区VO")
@Data
public class ZoneVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("社区")
    private String zoneName;

    @ApiModelProperty("社区")
    private List<WindowVO> windows;

}
