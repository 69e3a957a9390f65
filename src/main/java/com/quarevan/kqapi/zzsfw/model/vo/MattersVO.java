/*
 * Describes one matter for API responses: a numeric id and a string rowguid, its name and link,
 * sort order, type, and service details such as content, process and phone number.
 */
package com.quarevan.kqapi.zzsfw.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "MattersVO", description = "事项")
@Data
public class MattersVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id主键")
    private Long id;

    @ApiModelProperty("id")
    private String rowguid;

    @ApiModelProperty("事项名称")
    private String matterName;

    @ApiModelProperty("事项链接")
    private String webapplyurl;

    @ApiModelProperty("排序编号")
    private Integer sort;

    /**
     * Codes 1, 2 and 3 mark government, value-added and special service, as the property
     * description states.
     */
    @ApiModelProperty("类型 1.政府服务 2.增值服务 3.特殊")
    private Integer type;

    @ApiModelProperty("服务内容")
    private String serviceContent;

    @ApiModelProperty("服务流程")
    private String serviceProcess;

    @ApiModelProperty("咨询电话")
    private String telephone;

}
