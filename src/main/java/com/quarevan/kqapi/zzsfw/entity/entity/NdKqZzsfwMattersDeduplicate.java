/*
 * Maps one row of nd_kq_zzsfw_matters_deduplicate, which holds a matter name and link, how many
 * times that pair was counted, and when the data was synced. Instances come either from the of
 * factory or from MyBatis-Plus reading the table.
 */
package com.quarevan.kqapi.zzsfw.entity.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@TableName("nd_kq_zzsfw_matters_deduplicate")
@ApiModel(value = "NdKqZzsfwMattersDeduplicate", description = "")
public class NdKqZzsfwMattersDeduplicate implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id主键")
    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("数据同步时间")
    private LocalDateTime createOn;

    @ApiModelProperty("事项名称")
    private String qlName;

    @ApiModelProperty("链接")
    private String webapplyurl;

    /**
     * Starts at 0 for objects built by the no-arg constructor; the of factory sets it to 1
     * instead.
     */
    @ApiModelProperty("重复数")
    private Integer countNum = 0;

    /**
     * Builds the entry for a first sighting of a name and link pair, so the count begins at 1; id
     * and createOn stay null.
     */
    public static NdKqZzsfwMattersDeduplicate of(String qlName, String webapplyurl) {
        NdKqZzsfwMattersDeduplicate dup = new NdKqZzsfwMattersDeduplicate();
        dup.setQlName(qlName);
        dup.setWebapplyurl(webapplyurl);
        dup.setCountNum(1);
        return dup;
    }

}
