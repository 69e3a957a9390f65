/*
 * A plain class of string constants: two declaration keys and a city code whose text equals
 * RegionConst.RC_LS but is defined separately.
 */
package com.quarevan.kqapi.common.constant;

public class StateMachineConst {
    /**
     * 项目申报
     */
    public static final String PROJECT_DECLARE = "projectDeclare";

    /**
     * 应用申报
     */
    public static final String APPLICATION_DECLARE = "applicationDeclare";

    /**
     * 丽水市代码
     */
    public static final String LI_SHUI_CITY_AREA_CODE = "331100";


}
