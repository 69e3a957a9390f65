/*
 * Camel-case property names for creation and update fields, shared as interface constants.
 */
package com.quarevan.kqapi.common.constant;

public interface BaseFieldConst {

    String CREATE_BY = "createBy";
    String UPDATE_BY = "updateBy";
    String CREATE_ON = "createOn";
    String UPDATE_ON = "updateOn";
}
