/*
 * Maps the integer codes 1, 2 and 3 to three service item types with descriptions.
 */
package com.quarevan.kqapi.zzsfw.enumeration;

import java.util.Objects;

import lombok.Getter;

/**
 * 政务服务事项
 *
 */
@Getter
/**
 * 1 政府服务 2 增值服务 3 特殊服务
 */
public enum ItemTypeEnum {

    GOV(1, "政府服务"),
    ADDED(2, "增值服务"),
    SPECIAL(3, "特殊服务");

    private Integer code;
    private String desc;

    /**
     * Returns null for a null or unknown code; otherwise scans the values comparing with equals,
     * so match(2) gives ADDED and match(4) gives null.
     */
    public static ItemTypeEnum match(Integer code) {
        if (Objects.isNull(code)) {
            return null;
        }
        for (ItemTypeEnum t : ItemTypeEnum.values()) {
            if (code.equals(t.getCode())) {
                return t;
            }
        }
        return null;
    }

    ItemTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    ItemTypeEnum() {
    }

}
