/*
 * Paged filter for listing matters by department, matter name, service type, zone and window, with
 * the paging fields inherited from PagePo.
 */
package com.quarevan.kqapi.admin.model.req;

import com.quarevan.kqapi.common.model.PagePo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is set, equals and hashCode include the PagePo paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MatterListReq extends PagePo {
    @ApiModelProperty("部门")
    private String department;
    @ApiModelProperty("事项名称")
    private String matterName;
    @ApiModelProperty("服务类型")
    private Integer matterType;
    @ApiModelProperty("专区ID")
    private Integer zoneId;
    @ApiModelProperty("窗口ID")
    private Integer windowId;

}
