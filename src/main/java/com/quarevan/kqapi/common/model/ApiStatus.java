package com.quarevan.kqapi.common.model;

/**
 * 接口状态
 *
 */
public interface ApiStatus {

    /**
     * getter方法
     *
     * @return {@link Integer}
     */
    Integer getCode();

    /**
     * getter方法
     *
     * @return {@link String}
     */
    String getReasonPhrase();

}
