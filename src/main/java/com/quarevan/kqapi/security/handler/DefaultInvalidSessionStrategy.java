/*
 * Handles a request that carries the id of a session that no longer exists by redirecting it to
 * the configured invalid-session URL.
 */
package com.quarevan.kqapi.security.handler;

import com.quarevan.kqapi.security.AuthProperties;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;
import org.springframework.security.web.session.InvalidSessionStrategy;
import org.springframework.stereotype.Component;

/**
 * 会话失效时转到 invalidSessionUrl，由它清除cookie并返回未登录
 */
@Component
public class DefaultInvalidSessionStrategy implements InvalidSessionStrategy {

    private final AuthProperties authProperties;

    /**
     * DefaultRedirectStrategy prepends the application's context path to a relative target before
     * it sends the redirect, so the configured URL can be written without that prefix.
     */
    private final RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();

    /**
     * The properties are injected so that the target URL comes from configuration rather than
     * being fixed here.
     */
    public DefaultInvalidSessionStrategy(AuthProperties authProperties) {
        this.authProperties = authProperties;
    }

    @Override
    public void onInvalidSessionDetected(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // 新建会话，跳转后的请求不再带失效的会话ID
        request.getSession();
        redirectStrategy.sendRedirect(request, response, authProperties.getInvalidSessionUrl());
    }
}
