/*
 * Data holder that pairs a window id with its matter count.
 */
package com.quarevan.kqapi.admin.model.dto;

import lombok.Data;

@Data
public class MatterCountByWindowIdDTO {
    private Integer windowId;
    private Integer matterCount;
}
