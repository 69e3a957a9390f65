/*
 * Paged filter for listing windows by zone id and window name, with the paging fields inherited
 * from PagePo.
 */
package com.quarevan.kqapi.admin.model.req;

import com.quarevan.kqapi.common.model.PagePo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes the inherited PagePo fields part of equality.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ListWindowReq extends PagePo {

    @ApiModelProperty("专区ID")
    private Integer zoneId;

    @ApiModelProperty("窗口名称")
    private String windowName;
}
