/*
 * Two-value enum that plugs into IEnum. Lookups can run on any constant:
 * STATUTORY_AUTHORITIES.getDesc(2) returns the description of THIRD_PARTY_INTERMEDIARIES.
 */
package com.quarevan.kqapi.common.enumeration;

public enum ImplSubjectNatureEnum implements IEnum<Integer, String, ImplSubjectNatureEnum> {
    /**
     * code value
     */
    STATUTORY_AUTHORITIES(1, "法定机关"),
    THIRD_PARTY_INTERMEDIARIES(2, "第三方中介服务");
    private final Integer code;
    private final String desc;

    @Override
    public ImplSubjectNatureEnum[] all() {
        // values() returns a new array on each call, so every IEnum lookup copies the constants.
        return values();
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    ImplSubjectNatureEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
