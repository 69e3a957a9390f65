/*
 * Request body for saving a zone, carrying its id, name and icon string.
 */
package com.quarevan.kqapi.admin.model.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ZoneSaveReq {

	@ApiModelProperty("专区ID")
	private Integer id;

	@ApiModelProperty("专区名称")
	private String zoneName;

	@ApiModelProperty("专区图标")
	private String zoneIcon;

}
