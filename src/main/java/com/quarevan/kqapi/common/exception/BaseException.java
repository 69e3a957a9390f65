package com.quarevan.kqapi.common.exception;

/**
 * <p>
 * 基础异常
 * </p>
 *
 */
public interface BaseException {

    int BASE_VALID_PARAM = -9;

    /**
     * 获取异常描述信息
     *
     * @return 获取异常描述
     */
    String getMessage();

    /**
     * 获取异常状态码
     *
     * @return 获取异常状态码
     */
    int getCode();
}
