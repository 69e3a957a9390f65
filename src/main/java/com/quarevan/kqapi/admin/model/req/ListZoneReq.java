package com.quarevan.kqapi.admin.model.req;

import com.quarevan.kqapi.common.model.PagePo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Zone list query, where callSuper makes equals and hashCode also compare the inherited page
 * number and size.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ListZoneReq extends PagePo {

    @ApiModelProperty("专区名称")
    private String zoneName;
}
