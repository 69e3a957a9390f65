/*
 * Holds one action-log record as a Lombok @Data bean, which generates accessors, equals, hashCode
 * and toString for its nine fields.
 */
package com.quarevan.kqapi.scheduler.model;

import lombok.Data;

@Data
public class CommonLog {

    private String userId;

    private String userRole;

    private String areaCode;

    private Integer actionType;

    private String actionId;

    private String actionTime;

    private Long actionDuration;

    private Integer actionStatus;

    private String appCode;


}
