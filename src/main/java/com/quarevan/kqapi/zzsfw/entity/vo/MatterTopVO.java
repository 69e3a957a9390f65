/*
 * Response row pairing a matter's name and apply link with a count; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.quarevan.kqapi.zzsfw.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 事项top vo
 * </p>
 */
@Data
@ApiModel(value = "MatterTopVO", description = "事项top")
public class MatterTopVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("事项名称")
    private String matterName;

    @ApiModelProperty("事项链接")
    private String webapplyurl;

    /**
     * Boxed Integer, so null when no count is set.
     */
    @ApiModelProperty("数量")
    private Integer count;

}
