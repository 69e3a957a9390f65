/*
 * Describes one node of a nested tree. The type field tells which level the node stands for, and
 * the matter-level fields carry the link, sort number and service details. The chilren list holds
 * the nodes one level down, so the structure is as deep as the lists nest.
 */
package com.quarevan.kqapi.zzsfw.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "TreeVO", description = "事项树节点")
@Data
public class TreeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("节点类型 zone window department itemType matter")
    private String type;

    /**
     * A string rowid rather than a numeric key, with the same meaning as itemRowid on KqZzsfwMenu.
     */
    @ApiModelProperty("事项在政务中心的rowid")
    private String id;

    @ApiModelProperty("事项链接")
    private String url;

    @ApiModelProperty("排序编号")
    private Integer sort;

    @ApiModelProperty("服务内容")
    private String serviceContent;

    @ApiModelProperty("服务流程")
    private String serviceProcess;

    @ApiModelProperty("咨询电话")
    private String telephone;

    @ApiModelProperty("子节点")
    private List<TreeVO> chilren;
}
