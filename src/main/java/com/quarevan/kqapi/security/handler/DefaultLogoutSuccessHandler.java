/*
 * Finishes a logout by writing the OK envelope as JSON instead of redirecting. The authentication
 * argument is never read, so a null value does no harm.
 */
package com.quarevan.kqapi.security.handler;

import com.quarevan.basic.util.NdJsonUtil;
import com.quarevan.kqapi.common.model.ApiResponse;
import com.quarevan.kqapi.common.model.Status;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;
import org.springframework.stereotype.Component;

/**
 * 退出登录成功返回
 */
@Component
public class DefaultLogoutSuccessHandler implements LogoutSuccessHandler {

    @Override
    public void onLogoutSuccess(HttpServletRequest request, HttpServletResponse response,
                                Authentication authentication) throws IOException {
        // The HTTP status is left as it is, which is normally 200, and the content type is set
        // before the writer is obtained so the JSON goes out as UTF-8.
        response.setContentType("application/json; charset=utf-8");
        response.getWriter().write(NdJsonUtil.getInstance().writeValueAsString(ApiResponse.ofStatus(Status.OK)));
    }
}
