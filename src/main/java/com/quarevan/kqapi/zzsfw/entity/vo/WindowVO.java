/*
 * Middle level of the ZoneVO to WindowVO to MattersVO nesting: one window name with the matters
 * listed under it.
 */
package com.quarevan.kqapi.zzsfw.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 窗口VO
 * </p>

 */
@Data
@ApiModel(value="WindowVO", description="窗口VO")
public class WindowVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("窗口")
    private String windowName;

    /**
     * Null until set; no default list is created.
     */
    @ApiModelProperty("事项")
    private List<MattersVO> matters;
}
