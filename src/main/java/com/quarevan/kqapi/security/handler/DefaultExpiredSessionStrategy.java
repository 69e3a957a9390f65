/*
 * Answers a request whose session Spring Security has marked expired, as concurrent-session
 * control does when a newer login replaces it, with HTTP 401 and the shared unauthenticated JSON
 * body.
 */
package com.quarevan.kqapi.security.handler;

import com.quarevan.basic.util.NdJsonUtil;
import com.quarevan.kqapi.common.constant.BizConst;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.security.web.session.SessionInformationExpiredEvent;
import org.springframework.security.web.session.SessionInformationExpiredStrategy;
import org.springframework.stereotype.Component;

/**
 * 会话被挤下线时返回未登录
 */
@Component
public class DefaultExpiredSessionStrategy implements SessionInformationExpiredStrategy {

    @Override
    public void onExpiredSessionDetected(SessionInformationExpiredEvent event) throws IOException {
        HttpServletResponse response = event.getResponse();
        // The charset is set before getWriter is called, so the writer encodes the body as UTF-8.
        response.setContentType("application/json; charset=utf-8");
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        response.getWriter().write(NdJsonUtil.getInstance().writeValueAsString(BizConst.UNAUTHENTICATED));
    }
}
