/*
 * Response envelope of code, message and data that the handlers serialize to JSON. ofStatus copies
 * a status's code and reason phrase and leaves data null.
 */
package com.quarevan.kqapi.common.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通用接口返回
 *
 * @param <T> 数据泛型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiResponse<T> {

    private Integer code;

    private String message;

    private T data;

    public static <T> ApiResponse<T> of(Integer code, String message, T data) {
        return new ApiResponse<>(code, message, data);
    }

    public static <T> ApiResponse<T> ofStatus(ApiStatus status) {
        return of(status.getCode(), status.getReasonPhrase(), null);
    }
}
