/*
 * Carries one entry of a top-matters result: the matter name, its link and a count. All three stay
 * null until set, since no defaults exist.
 */
package com.quarevan.kqapi.zzsfw.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "MatterTopVO", description = "事项top")
@Data
public class MatterTopVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("事项名称")
    private String matterName;

    @ApiModelProperty("事项链接")
    private String webapplyurl;

    @ApiModelProperty("数量")
    private Integer count;

}
