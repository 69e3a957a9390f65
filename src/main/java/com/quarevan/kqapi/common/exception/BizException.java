/*
 * Unchecked exception that carries a business error message, such as a duplicate user name.
 */
package com.quarevan.kqapi.common.exception;

/**
 * 业务异常
 */
public class BizException extends RuntimeException {

    public BizException(String message) {
        super(message);
    }
}
