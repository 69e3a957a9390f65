/*
 * Data holder for one row of selectWindowCountByZoneIds: a zone id and its window count.
 */
package com.quarevan.kqapi.admin.model.dto;

import lombok.Data;

@Data
public class WindowCountByZoneIdDTO {
    private Integer zoneId;
    private Integer windowCount;
}
