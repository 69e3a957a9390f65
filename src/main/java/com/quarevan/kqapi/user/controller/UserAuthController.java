/*
 * Holds the user authentication endpoints. Two methods with empty bodies are mapped to password
 * login and logout, and their form fields are described through Swagger annotations. Two GET
 * endpoints answer with a 401 status and the serialized unauthenticated constant as JSON, and the
 * invalid-session one also overwrites the session cookie first. The ObjectMapper is injected
 * through the Lombok constructor even though its field is declared last.
 */
package com.quarevan.kqapi.user.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.quarevan.kqapi.common.constant.BizConst;
import com.quarevan.kqapi.security.constant.AuthConst;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
@RequestMapping("/api/v1/user/auth")
@Api(tags = "用户鉴权-相关接口")
public class UserAuthController {

    /**
     * 普通登陆方式, 例如：本地username + password
     * @param username 用户名
     * @param password 密码
     */
    @PostMapping(value = "/login/password",
            consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    @ApiOperation("账号密码的登陆方式")
    @ApiImplicitParams({
            // Both parameters are also bound with @RequestParam, which is required by default, so
            // a request missing either one fails before the empty method body runs.
            @ApiImplicitParam(name = "username",
                    value = "用户名", required = true, paramType = "form", dataType = "String"),
            @ApiImplicitParam(name = "password",
                    value = "密码", required = true, paramType = "form", dataType = "String")
    })
    public void loginByUsernameAndPassword(@RequestParam("username") String username, @RequestParam("password") String password) {
    }

    /**
     * 退出登陆
     */
    @PostMapping("/logout")
    @ApiOperation("退出登陆")
    public void logout() {
    }

    /**
     * 未认证
     */
    @GetMapping("/auth-require")
    @CrossOrigin(originPatterns = "*", allowCredentials = "true", maxAge = 3600)
    public void requireAuthentication(HttpServletResponse response) throws IOException {
        // The content type is set before getWriter is called, so the writer encodes the body as
        // UTF-8.
        response.setContentType("application/json; charset=utf-8");
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        response.getWriter().write(objectMapper.writeValueAsString(BizConst.UNAUTHENTICATED));
    }


    /**
     * 会话过期
     */
    @GetMapping("/invalid-session")
    @CrossOrigin(originPatterns = "*", allowCredentials = "true", maxAge = 3600)
    public void invalidSession(HttpServletRequest request,HttpServletResponse response) throws IOException {
        response.setContentType("application/json; charset=utf-8");
        // 清除sessionid的cookie
        Cookie cookie = new Cookie("KQ_ZZSFW", null);
        // A browser replaces a cookie only when name and path match, so the path mirrors the
        // context path, falling back to "/" for an app deployed at the root.
        cookie.setPath(request.getContextPath().isEmpty() ? "/" : request.getContextPath());
        cookie.setMaxAge(AuthConst.SESSION_EXPIRED);
        response.addCookie(cookie);
        // The status is set before the body is written, because once the writer flushes the
        // response is committed and the status can no longer change.
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        response.getWriter().write(objectMapper.writeValueAsString(BizConst.UNAUTHENTICATED));
    }


    private final ObjectMapper objectMapper;
}
