package com.quarevan.kqapi.common.constant;

import com.quarevan.kqapi.common.model.ApiResponse;
import com.quarevan.kqapi.common.model.Status;

/**
 * 业务常量
 */
public interface BizConst {

    /**
     * 未登录的返回
     */
    ApiResponse<Void> UNAUTHENTICATED = ApiResponse.ofStatus(Status.NO_AUTHORIZATION);
}
