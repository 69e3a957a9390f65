/*
 * Holds one menu row for a service matter: the community, window and department it belongs to, its
 * name and row id in the government centre, a sort position, its apply link, and whether that link
 * was found there. It arrives as the JSON body of the save endpoint and is handed on to
 * MatterManage.
 */
package com.quarevan.kqapi.zzsfw.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * NdKqZzsfwMenu对象
 * </p>
 */
@Data
@ApiModel(value = "NdKqZzsfwMenu对象", description = "")
public class NdKqZzsfwMenuDTO implements Serializable {

    /**
     * A fixed serial version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 数据同步时间
     */
    @ApiModelProperty("数据同步时间")
    private LocalDateTime createOn;

    /**
     * 社区名
     */
    @ApiModelProperty("社区名")
    private String zoneName;

    /**
     * 窗口
     */
    @ApiModelProperty("窗口")
    private String window;

    /**
     * 部门
     */
    @ApiModelProperty("部门")
    private String department;

    /**
     * 事项名称
     */
    @ApiModelProperty("事项名称")
    private String itemName;

    /**
     * 事项在政务中心的rowid
     */
    @ApiModelProperty("事项在政务中心的rowid")
    private String itemRowid;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer sort;

    /**
     * 链接
     */
    @ApiModelProperty("链接")
    private String webapplyurl;

    /**
     * 是否在政务中心查到url
     */
    @ApiModelProperty("是否在政务中心查到url")
    private Integer hasUrl;

}
