/*
 * Contract pairing a numeric error code with its message text.
 */
package com.quarevan.kqapi.common.exception.code;

/**
 * 异常code
 */
public interface BaseExceptionCode {

    int getCode();

    String getMsg();
}
