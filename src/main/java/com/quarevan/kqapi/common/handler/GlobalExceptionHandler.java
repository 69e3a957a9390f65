/*
 * Spring MVC advice that turns exceptions thrown by controllers into ApiResponse bodies with no
 * data. Unknown paths map to the REQUEST_NOT_FOUND status; validation failures join every error
 * message with commas under the BAD_REQUEST code; BizException and any other exception pass their
 * own message under that same code.
 */
package com.quarevan.kqapi.common.handler;

import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.common.model.ApiResponse;
import com.quarevan.kqapi.common.model.Status;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * The class-level ResponseStatus makes every handler here reply with HTTP 400, the not-found case
 * included; only the code and message in the body differ.
 */
@ControllerAdvice
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class GlobalExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ResponseBody
    @ExceptionHandler({NoHandlerFoundException.class})
    public ApiResponse<Void> noHandlerFoundException(final NoHandlerFoundException e) {
        return ApiResponse.ofStatus(Status.REQUEST_NOT_FOUND);
    }

    @ResponseBody
    @ExceptionHandler({MethodArgumentNotValidException.class, BindException.class})
    public ApiResponse<Void> bindException(final BindException e) {
        // The BindException parameter covers both listed types, since
        // MethodArgumentNotValidException is a subclass of it; e.g. two failed fields with
        // messages A and B give "A,B".
        final String msg = e.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage)
                .collect(Collectors.joining(","));
        return ApiResponse.of(Status.BAD_REQUEST.getCode(), msg, null);
    }

    @ResponseBody
    @ExceptionHandler(ConstraintViolationException.class)
    public ApiResponse<Void> constraintViolationException(final ConstraintViolationException e) {
        // Violations come from a Set, so the order of the joined messages is not fixed.
        final String msg = e.getConstraintViolations().stream().map(ConstraintViolation::getMessage)
                .collect(Collectors.joining(","));
        return ApiResponse.of(Status.BAD_REQUEST.getCode(), msg, null);
    }

    @ResponseBody
    @ExceptionHandler(Exception.class)
    public ApiResponse<Void> handlerException(final Exception e) {
        // Fallback for anything without a closer match; Spring picks the most specific handler, so
        // BizException still reaches bizException below.
        return ApiResponse.of(Status.BAD_REQUEST.getCode(), e.getMessage(), null);
    }

    @ResponseBody
    @ExceptionHandler(BizException.class)
    public ApiResponse<Void> bizException(final Exception e) {
        return ApiResponse.of(Status.BAD_REQUEST.getCode(), e.getMessage(), null);
    }
}
