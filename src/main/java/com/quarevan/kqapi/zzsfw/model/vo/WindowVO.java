/*
 * Groups the matters offered at one service window under that window's name. ZoneVO nests these,
 * giving zone, then window, then matter.
 */
package com.quarevan.kqapi.zzsfw.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "WindowVO", description = "窗口VO")
@Data
public class WindowVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("窗口")
    private String windowName;

    @ApiModelProperty("事项")
    private List<MattersVO> matters;

}
