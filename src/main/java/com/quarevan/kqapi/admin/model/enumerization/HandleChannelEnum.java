/*
 * Lists the two handling channels, online and at a counter window, each with an integer code and a
 * text description.
 */
package com.quarevan.kqapi.admin.model.enumerization;

import com.quarevan.kqapi.common.enumeration.IEnum;

/**
 * @description 办件渠道
 */
public enum HandleChannelEnum implements IEnum<Integer, String, HandleChannelEnum> {

    /**
     * 现场窗口申请
     */
    HANDLE_ON_WINDOW(1, "现场窗口申请"),
    /**
     * 全程网办
     */
    HANDLE_ON_NETWORK(2, "全程网办"),
    ;

    private final Integer code;
    private final String desc;

    @Override
    public HandleChannelEnum[] all() {
        // values() returns a new array on each call, so callers cannot change the enum's own
        // order.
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

    HandleChannelEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
