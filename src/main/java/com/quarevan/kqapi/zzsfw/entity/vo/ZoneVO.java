/*
 * Top of the response tree: one zone name holding its windows, each of which holds its matters.
 */
package com.quarevan.kqapi.zzsfw.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 社区VO
 * </p>

 */
@Data
@ApiModel(value="ZoneVO", description="社区VO")
public class ZoneVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("社区")
    private String zoneName;

    /**
     * Holds the zone's windows; null until set.
     */
    @ApiModelProperty("社区")
    private List<WindowVO> windows;
}
