/*
 * Maps rows of the nd_kq_zzsfw_matters_deduplicate table, each pairing a matter name and link with
 * a repeat count and a sync time. The of factory builds the record for a pair's first occurrence.
 */
package com.quarevan.kqapi.zzsfw.model.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@NoArgsConstructor
@TableName("nd_kq_zzsfw_matters_deduplicate")
@ApiModel(value = "NdKqZzsfwMattersDeduplicate")
public class KqZzsfwMattersDeduplicate implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    @ApiModelProperty("id主键")
    private Long id;

    @ApiModelProperty("数据同步时间")
    private LocalDateTime createOn;

    @ApiModelProperty("事项名称")
    private String qlName;

    @ApiModelProperty("链接")
    private String webapplyurl;

    /**
     * Starts at 0 for instances from the no-args constructor, while of sets it to 1.
     */
    @ApiModelProperty("重复数")
    private Integer countNum = 0;

    /**
     * Sets countNum to 1, counting the new pair as seen once, and leaves id and createOn null.
     */
    public static KqZzsfwMattersDeduplicate of(String matterName, String url) {
        KqZzsfwMattersDeduplicate deduplicate = new KqZzsfwMattersDeduplicate();
        deduplicate.setQlName(matterName);
        deduplicate.setWebapplyurl(url);
        deduplicate.setCountNum(1);
        return deduplicate;
    }
}
