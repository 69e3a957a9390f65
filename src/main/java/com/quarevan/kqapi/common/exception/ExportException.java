/*
 * Unchecked exception that wraps a cause or holds a message and its arguments under the
 * bad-request code, with wrap as a static factory.
 */
package com.quarevan.kqapi.common.exception;

import com.quarevan.kqapi.common.exception.code.ExceptionCode;

public class ExportException extends BaseUncheckedException {

    public ExportException(Throwable cause) {
        super(cause);
    }

    public ExportException(String message, Object... args) {
        super(ExceptionCode.BAD_REQUEST.getCode(), message, args);
    }

    public static ExportException wrap(String message, Object... args) {
        return new ExportException(message, args);
    }
}
