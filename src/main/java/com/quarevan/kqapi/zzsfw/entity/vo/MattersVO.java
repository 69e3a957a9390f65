/*
 * One matter as a serializable response item: rowguid, name, apply link and sort number, with
 * Lombok @Data supplying accessors and equality.
 */
package com.quarevan.kqapi.zzsfw.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 事项VO
 * </p>

 */
@Data
@ApiModel(value="MattersVO", description="事项")
public class MattersVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private String rowguid;

    @ApiModelProperty("事项名称")
    private String matterName;

    @ApiModelProperty("事项链接")
    private String webapplyurl;

    /**
     * Boxed, so null when no sort number is set.
     */
    @ApiModelProperty("排序编号")
    private Integer sort;

}
