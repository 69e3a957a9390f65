package com.quarevan.kqapi.user.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.cookie;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

class UserAuthControllerTest extends WebTestBase {

    private static final String INVALID_SESSION = "/api/v1/user/auth/invalid-session";

    private ResultActions tryLogin(String password) throws Exception {
        return mvc.perform(post("/api/v1/user/auth/login/password")
                .contentType(MediaType.APPLICATION_FORM_URLENCODED)
                .param("username", ADMIN).param("password", password));
    }

    @Test
    void loginBasicInfoLogoutThenOldCookieIsInvalid() throws Exception {
        tryLogin(ADMIN_PASSWORD).andExpect(status().isOk())
                .andExpect(jsonPath("$.data.userId").value(1))
                .andExpect(jsonPath("$.data.userName").value(ADMIN));
        Cookie[] admin = loginAdmin();
        mvc.perform(as(admin, post("/api/v1/user-info/basic-info")))
                .andExpect(jsonPath("$.userName").value(ADMIN))
                .andExpect(jsonPath("$.realName").value("管理员"));
        mvc.perform(as(admin, post("/api/v1/user/auth/logout")))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value(200));
        mvc.perform(as(admin, post("/api/v1/user-info/basic-info")))
                .andExpect(status().isFound()).andExpect(redirectedUrl(INVALID_SESSION));
        // the cleared cookie must carry the session cookie's path (the context path) to replace it
        mvc.perform(get("/kq" + INVALID_SESSION).contextPath("/kq"))
                .andExpect(status().isUnauthorized()).andExpect(jsonPath("$.code").value(401))
                .andExpect(cookie().maxAge("KQ_ZZSFW", 0)).andExpect(cookie().path("KQ_ZZSFW", "/kq"));
        mvc.perform(get("/api/v1/user/auth/auth-require"))
                .andExpect(status().isUnauthorized()).andExpect(jsonPath("$.message").value("未经授权的"));
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        tryLogin("wrong").andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value(401))
                .andExpect(jsonPath("$.message").value("用户登录失败,请确认用户信息"));
    }

    @Test
    void fourthSessionIsRefusedUntilOneLogsOut() throws Exception {
        Cookie[] first = loginAdmin();
        loginAdmin();
        loginAdmin();
        tryLogin(ADMIN_PASSWORD).andExpect(status().isUnauthorized());
        mvc.perform(as(first, post("/api/v1/user/auth/logout"))).andExpect(status().isOk());
        tryLogin(ADMIN_PASSWORD).andExpect(status().isOk());
    }
}
