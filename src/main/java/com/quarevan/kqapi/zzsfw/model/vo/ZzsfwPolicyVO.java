/*
 * Response shape for one policy. It carries the same five fields as the KqZzsfwPolicy entity, id
 * included, while KqZzsfwPolicyDTO leaves the id out. Lombok's @Data supplies the accessors.
 */
package com.quarevan.kqapi.zzsfw.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value = "ZzsfwPolicyVO", description = "政策")
@Data
public class ZzsfwPolicyVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id主键")
    private Long id;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("链接")
    private String url;

    @ApiModelProperty("排序")
    private Integer sort;

    @ApiModelProperty("数据同步时间")
    private LocalDateTime createOn;
}
