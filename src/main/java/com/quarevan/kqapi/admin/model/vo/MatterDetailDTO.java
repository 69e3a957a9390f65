/*
 * Holds the details of one matter, joining its zone, window and department with service, fee,
 * channel and publicity text fields. Lombok generates the accessors, equality, toString, a builder
 * and both constructors. The Swagger annotations describe each field in the generated API
 * documentation.
 */
package com.quarevan.kqapi.admin.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Builder needs an all-args constructor, and Lombok will not add one for it while a no-args
 * constructor is declared, so these annotations must stay together.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MatterDetailDTO {
    /**
     * Has no API description, so it shows up undocumented in the generated docs.
     */
    private Long id;

    @ApiModelProperty(value = "事项名称")
    private String matterName;

    @ApiModelProperty(value = "专区名称")
    private String zoneName;

    @ApiModelProperty(value = "专区ID")
    private Integer zoneId;

    @ApiModelProperty(value = "窗口ID")
    private Integer windowId;

    @ApiModelProperty(value = "窗口名称")
    private String windowName;

    @ApiModelProperty(value = "部门")
    private String department;

    @ApiModelProperty(value = "事项类型")
    private Integer matterType;

    @ApiModelProperty(value = "事项链接")
    private String webApplyUrl;

    @ApiModelProperty(value = "窗口")
    private String window;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "是否在政务中心查到url")
    private Integer hasUrl;

    @ApiModelProperty(value = "服务内容")
    private String serviceContent;

    @ApiModelProperty(value = "服务流程")
    private String serviceProcess;

    @ApiModelProperty(value = "咨询电话")
    private String telephone;

    @ApiModelProperty(value = "服务对象")
    private String serviceObject;

    /**
     * The wrapper Boolean can be null as well as false, and Lombok names its getter getFree rather
     * than isFree.
     */
    @ApiModelProperty(value = "是否免费")
    private Boolean free;

    @ApiModelProperty(value = "是否网上缴费")
    private Boolean onlinePay;

    @ApiModelProperty(value = "办理渠道")
    private Integer handleChannel;

    @ApiModelProperty(value = "办理地点")
    private String handleAddress;

    @ApiModelProperty(value = "办理时间")
    private String handleTime;

    @ApiModelProperty(value = "行使层级")
    private String exerciseLevel;

    @ApiModelProperty(value = "实施主体性质")
    private Integer implSubjectNature;

    @ApiModelProperty(value = "特色场景描述")
    private String sceneDesc;

    @ApiModelProperty(value = "宣传资料")
    private String publicityMaterials;
}
