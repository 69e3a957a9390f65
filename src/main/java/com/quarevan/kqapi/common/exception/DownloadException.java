/*
 * Unchecked exception that either wraps a cause or carries a message with format arguments under
 * the bad-request code; wrap is a static factory for the second form.
 */
package com.quarevan.kqapi.common.exception;

import com.quarevan.kqapi.common.exception.code.ExceptionCode;

public class DownloadException extends BaseUncheckedException {

    public DownloadException(Throwable cause) {
        super(cause);
    }

    public DownloadException(String message, Object... args) {
        super(ExceptionCode.BAD_REQUEST.getCode(), message, args);
    }

    public static DownloadException wrap(String message, Object... args) {
        return new DownloadException(message, args);
    }
}
