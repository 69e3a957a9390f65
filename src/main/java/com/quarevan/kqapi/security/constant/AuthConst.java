package com.quarevan.kqapi.security.constant;

/**
 * 鉴权常量
 */
public interface AuthConst {

    /**
     * 会话cookie有效时间(秒)
     */
    int SESSION_TIME_SECONDS = 60 * 60 * 24;

    /**
     * 清除cookie时的有效时间
     */
    int SESSION_EXPIRED = 0;
}
