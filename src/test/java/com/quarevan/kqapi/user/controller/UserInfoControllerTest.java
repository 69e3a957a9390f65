package com.quarevan.kqapi.user.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class UserInfoControllerTest extends WebTestBase {

    private Cookie[] admin;

    @BeforeEach
    void setUp() throws Exception {
        jdbc.update("DELETE FROM nd_user_auth WHERE id <> 1");
        jdbc.update("DELETE FROM nd_user_info WHERE id <> 1");
        admin = loginAdmin();
    }

    private ResultActions send(Cookie[] cookies, MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(as(cookies, request.contentType(MediaType.APPLICATION_JSON).content(json)));
    }

    private long createUser(String name) throws Exception {
        send(admin, post("/api/v1/user-info/save"), "{\"userName\":\"" + name
                + "\",\"password\":\"Pw123456\",\"realName\":\"张三\",\"phoneNo\":\"13800000001\"}")
                .andExpect(status().isOk());
        return jdbc.queryForObject("SELECT user_id FROM nd_user_auth WHERE user_name = ?", Long.class, name);
    }

    private ResultActions tryLogin(String name, String password) throws Exception {
        return mvc.perform(post("/api/v1/user/auth/login/password")
                .contentType(MediaType.APPLICATION_FORM_URLENCODED)
                .param("username", name).param("password", password));
    }

    @Test
    void saveListDetailAndUpdate() throws Exception {
        long id = createUser("zhangsan");
        send(admin, post("/api/v1/user-info/list"), "{\"pageNumber\":1,\"pageSize\":10,\"realName\":\"张\","
                + "\"phoneNo\":\"138\",\"accountStatus\":\"ENABLE\"}")
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.records[0].userName").value("zhangsan"));
        send(admin, post("/api/v1/user-info/save"),
                "{\"userId\":" + id + ",\"userName\":\"zhangsan2\",\"realName\":\"张三改\"}").andExpect(status().isOk());
        mvc.perform(as(admin, get("/api/v1/user-info/detail/" + id)))
                .andExpect(jsonPath("$.userName").value("zhangsan2"))
                .andExpect(jsonPath("$.realName").value("张三改"))
                .andExpect(jsonPath("$.accountStatus").value("ENABLE"));
    }

    @Test
    void saveRefusesTakenNameAndBlankFields() throws Exception {
        createUser("zhangsan");
        send(admin, post("/api/v1/user-info/save"), "{\"userName\":\"zhangsan\",\"password\":\"x\",\"realName\":\"李四\"}")
                .andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("用户名已存在"));
        send(admin, post("/api/v1/user-info/save"), "{\"userName\":\" \",\"password\":\"x\",\"realName\":\"李四\"}")
                .andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("用户名不能为空"));
        send(admin, post("/api/v1/user-info/save"), "{\"userName\":\"lisi\",\"realName\":\"李四\"}")
                .andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("密码不能为空"));
    }

    @Test
    void disabledAccountCannotLogIn() throws Exception {
        long id = createUser("zhangsan");
        send(admin, post("/api/v1/user-info/changeAccountStatus"), "{\"userId\":" + id + ",\"accountStatus\":\"DISABLE\"}")
                .andExpect(status().isOk());
        tryLogin("zhangsan", "Pw123456").andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.message").value("账号已被禁用"));
    }

    @Test
    void passwordSetByAdminAndChangedByUser() throws Exception {
        long id = createUser("zhangsan");
        send(admin, post("/api/v1/user-info/password/mod"), "{\"userId\":" + id + ",\"newPassword\":\"New12345\"}")
                .andExpect(status().isOk());
        Cookie[] user = login("zhangsan", "New12345");
        send(user, post("/api/v1/user-info/password/self"), "{\"oldPassword\":\"Pw123456\",\"newPassword\":\"Self1234\"}")
                .andExpect(status().isBadRequest()).andExpect(jsonPath("$.message").value("原密码错误"));
        send(user, post("/api/v1/user-info/password/self"), "{\"oldPassword\":\"New12345\",\"newPassword\":\"Self1234\"}")
                .andExpect(status().isOk());
        tryLogin("zhangsan", "New12345").andExpect(status().isUnauthorized());
        login("zhangsan", "Self1234");
    }

    @Test
    void kickOffEndsTheUsersSessions() throws Exception {
        long id = createUser("zhangsan");
        Cookie[] user = login("zhangsan", "Pw123456");
        mvc.perform(as(admin, post("/api/v1/user-info/kick-off/" + id))).andExpect(status().isOk());
        mvc.perform(as(user, post("/api/v1/user-info/basic-info")))
                .andExpect(status().isFound()).andExpect(redirectedUrl("/api/v1/user/auth/invalid-session"));
        mvc.perform(as(admin, post("/api/v1/user-info/basic-info"))).andExpect(status().isOk());
    }

    @Test
    void deleteRemovesUserAndLogin() throws Exception {
        long id = createUser("zhangsan");
        send(admin, delete("/api/v1/user-info/del"), "{\"id\":" + id + "}").andExpect(status().isOk());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM nd_user_info WHERE id = ?", Long.class, id)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM nd_user_auth WHERE user_id = ?", Long.class, id)).isZero();
        tryLogin("zhangsan", "Pw123456").andExpect(status().isUnauthorized());
    }
}
