/*
 * A single interface constant holding a work-notification message path.
 */
package com.quarevan.kqapi.common.constant;

/**
 * @description 钉钉公共常量
 */
public interface DingConst {

    String WORKING_NOTICE = "/message/workNotification";

}
