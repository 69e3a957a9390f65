/*
 * Maps one row of nd_kq_zzsfw_menu through MyBatis-Plus. A row holds a matter with its zone,
 * window and department, its link and whether that link was found, and its service details. Field
 * names map to underscore columns, such as itemName to item_name and hasUrl to has_url, as the
 * tests' SQL shows. Lombok's @Data supplies the getters, setters, equals, hashCode and toString.
 */
package com.quarevan.kqapi.zzsfw.model.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 政务服务网对接接口目录表
 * </p>
 */
@Data
@TableName("nd_kq_zzsfw_menu")
@ApiModel(value = "KqZzsfwMenu对象")
public class KqZzsfwMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Leave this null before an insert. The database's auto-increment assigns the value, and
     * MyBatis-Plus writes it back onto the object afterwards.
     */
    @ApiModelProperty("id主键")
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * MyBatis-Plus fills this on insert only, not on update. The matter save test relies on it
     * being non-null to find the new row.
     */
    @ApiModelProperty("数据同步时间")
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createOn;

    @ApiModelProperty("社区名")
    private String zoneName;

    /**
     * The column name is quoted with backticks because WINDOW is a reserved word in SQL, so an
     * unquoted name would break the generated statements.
     */
    @ApiModelProperty("窗口")
    @TableField("`window`")
    private String window;

    @ApiModelProperty("部门")
    private String department;

    @ApiModelProperty("事项名称")
    private String itemName;

    @ApiModelProperty("事项在政务中心的rowid")
    private String itemRowid;

    @ApiModelProperty("排序")
    private Integer sort;

    @ApiModelProperty("链接")
    private String webapplyurl;

    /**
     * Kept as an integer flag of 0 or 1 rather than a Boolean. The sync and link-check tasks in
     * TaskControllerTest write it.
     */
    @ApiModelProperty("是否在政务中心查到url")
    private Integer hasUrl;

    @ApiModelProperty("类型 1.政府服务 2.增值服务 3.特殊")
    private Integer type;

    @ApiModelProperty("服务内容")
    private String serviceContent;

    @ApiModelProperty("服务流程")
    private String serviceProcess;

    @ApiModelProperty("咨询电话")
    private String telephone;

    @ApiModelProperty("专区ID")
    private Integer zoneId;

    @ApiModelProperty("窗口ID")
    private Integer windowId;

    @ApiModelProperty("是否免费")
    private Boolean free;

    @ApiModelProperty("是否网上缴费")
    private Boolean onlinePay;

    @ApiModelProperty("办理地点")
    private String handleAddress;

    @ApiModelProperty("办理渠道")
    private Integer handleChannel;

    @ApiModelProperty("办理时间")
    private String handleTime;

    @ApiModelProperty("实施主体性质")
    private Integer implSubjectNature;

    @ApiModelProperty("宣传资料")
    private String publicityMaterials;

    @ApiModelProperty("特色场景描述")
    private String sceneDesc;

    @ApiModelProperty("服务对象")
    private String serviceObject;
}
