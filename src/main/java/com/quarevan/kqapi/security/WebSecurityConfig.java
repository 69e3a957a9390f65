/*
 * Builds the HTTP security chain from the bound auth properties. It applies the password login
 * configurer, checks URL rules in order, limits sessions per user, clears the session cookie on
 * logout, and keeps CSRF tokens in a cookie except on the listed paths. Unauthenticated requests
 * get a 401 JSON body from the entry point below instead of a redirect.
 */
package com.quarevan.kqapi.security;

import com.quarevan.basic.util.NdJsonUtil;
import com.quarevan.kqapi.common.constant.BizConst;
import com.quarevan.kqapi.security.handler.DefaultExpiredSessionStrategy;
import com.quarevan.kqapi.security.handler.DefaultInvalidSessionStrategy;
import com.quarevan.kqapi.security.password.PasswordAuthSecurityConfig;

import java.io.PrintWriter;

import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;
import org.springframework.security.web.csrf.CookieCsrfTokenRepository;

/**
 * @desc 主要的权限验证类
 */
@Configuration
public class WebSecurityConfig extends WebSecurityConfigurerAdapter {

    private final AuthProperties authProperties;
    private final PasswordAuthSecurityConfig passwordAuthSecurityConfig;
    private final LogoutSuccessHandler logoutSuccessHandler;
    private final DefaultExpiredSessionStrategy expiredSessionStrategy;
    private final DefaultInvalidSessionStrategy invalidSessionStrategy;

    public WebSecurityConfig(AuthProperties authProperties,
                             PasswordAuthSecurityConfig passwordAuthSecurityConfig,
                             LogoutSuccessHandler logoutSuccessHandler,
                             DefaultExpiredSessionStrategy expiredSessionStrategy,
                             DefaultInvalidSessionStrategy invalidSessionStrategy) {
        this.authProperties = authProperties;
        this.passwordAuthSecurityConfig = passwordAuthSecurityConfig;
        this.logoutSuccessHandler = logoutSuccessHandler;
        this.expiredSessionStrategy = expiredSessionStrategy;
        this.invalidSessionStrategy = invalidSessionStrategy;
    }

    /**
     * Matchers are tried top to bottom and the first match wins. So /api/v1/zzsfw/ddl stays
     * authenticated even if the ignore list covers it, and anyRequest must stay last.
     * maxSessionsPreventsLogin(true) rejects a fourth login while three of the user's sessions are
     * live, rather than expiring the oldest one. migrateSession issues a new session id at login
     * and keeps the session's attributes. The deleted cookie name matches the one set in
     * RedisSessionConfig. withHttpOnlyFalse lets browser scripts read the token cookie so they can
     * send it back in a header.
     */
    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // @formatter:off
        http
            .formLogin()
                .and()
            .exceptionHandling()
                .authenticationEntryPoint(authenticationEntryPoint())
                .and()
            .apply(passwordAuthSecurityConfig)
                .and()
            .authorizeRequests() // 开始请求权限配置
                .antMatchers("/api/v1/zzsfw/ddl").authenticated()
                .antMatchers(authProperties.getIgnoreAuthUrlsArray())
                .permitAll()
                .anyRequest().authenticated()
                .and()
            .sessionManagement()
                .invalidSessionStrategy(invalidSessionStrategy)
                .sessionFixation()
                .migrateSession()
                .maximumSessions(3)
                .maxSessionsPreventsLogin(true)
                .expiredSessionStrategy(expiredSessionStrategy)
                .and()
                .and()
            .logout()
                .logoutUrl(authProperties.getLogoutUrl())
                .logoutSuccessHandler(logoutSuccessHandler)
                .deleteCookies("KQ_ZZSFW")
                .and()
            .csrf()
                .csrfTokenRepository(CookieCsrfTokenRepository.withHttpOnlyFalse())
                .ignoringAntMatchers(authProperties.getIgnoreCsrfUrlsArray());
        // @formatter:on
    }

    /**
     * Writes a JSON body in place of the login-page redirect, for every request the rules above
     * reject for lack of authentication.
     */
    private AuthenticationEntryPoint authenticationEntryPoint() { // 对没有登录过的用户添加http异常处理时的操作
        return (request, response, authException) -> {
            response.setContentType("application/json; charset=utf-8");
            response.setStatus(HttpStatus.UNAUTHORIZED.value());
            PrintWriter writer = response.getWriter();
            writer.write(NdJsonUtil.getInstance().writeValueAsString(BizConst.UNAUTHENTICATED));
            writer.flush();
            // Closing the writer commits the response, so nothing else is appended to the body.
            writer.close();
        };
    }
}
