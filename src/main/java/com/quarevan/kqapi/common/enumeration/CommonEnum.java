/*
 * Holds code and description pairs tagged with a group id, so one enum serves several separate
 * option lists. A code alone is not unique: group 1 and group 3 both use the codes 0 and 1, so a
 * lookup must match the group id as well.
 */
package com.quarevan.kqapi.common.enumeration;

public enum CommonEnum {
    /**
     * 公用枚举
     */
    YES(1, "是",1),
    NO(0, "否",1),
    LS_SBJ(331100, "市本级",2),
    LS_LD(331102, "莲都区",2),
    LS_QT(331121, "青田县",2),
    LS_JY(331122, "缙云县",2),
    LS_SC(331123, "遂昌县",2),
    LS_SY(331124, "松阳县",2),
    LS_YH(331125, "云和县",2),
    LS_QY(331126, "庆元县",2),
    LS_JN(331127, "景宁畲族自治县",2),
    LS_LQ(331181, "龙泉市",2),
    LS_KFQ(331199, "开发区",2),
    /**
     * This reuses NO's code 0, so the code alone cannot tell this entry from NO; only groupId 3
     * separates them.
     */
    ZWDD(0, "浙政钉", 3),
    MOBILE(1, "短信", 3),
    ;

    private CommonEnum(Integer code, String desc, Integer groupId) {
        this.code = code;
        this.desc = desc;
        this.groupId = groupId;
    }

    /**
     * 代码
     */
    private Integer code;
    /**
     * 描述
     */
    private String desc;
    /**
     * 分组id
     */
    private Integer groupId;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getGroupId() {
        return groupId;
    }
}
