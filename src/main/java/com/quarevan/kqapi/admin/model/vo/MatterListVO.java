/*
 * Holds one matter entry for list responses, with the id that detail and delete take, naming its
 * zone, window and department; Lombok generates accessors and a builder for assembly.
 */
package com.quarevan.kqapi.admin.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

/**
 * @Description: 事项列表详情
 */
@Data
@Builder
public class MatterListVO {
    @ApiModelProperty(value = "事项id")
    private Long id;

    @ApiModelProperty(value = "事项名称")
    private String matterName;

    @ApiModelProperty(value = "专区名称")
    private String zoneName;

    @ApiModelProperty(value = "窗口名称")
    private String windowName;

    @ApiModelProperty(value = "部门")
    private String department;

    /**
     * Boxed, so an unset type stays null.
     */
    @ApiModelProperty(value = "事项类型")
    private Integer matterType;
}
