package com.quarevan.kqapi;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Runs the whole application against the MariaDB database kqapi_test and the Redis namespace
 * kqapi-test of this machine, with requests going through the security filters.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mysql://127.0.0.1:3306/kqapi_test?createDatabaseIfNotExist=true"
                + "&useUnicode=true&characterEncoding=UTF-8&serverTimezone=Asia/Shanghai",
        "nd.cache.def.keyPrefix=kqapi-test"})
@AutoConfigureMockMvc
public abstract class WebTestBase {

    protected static final String ADMIN = "admin";
    protected static final String ADMIN_PASSWORD = "Kqapi@2026";

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private StringRedisTemplate redis;

    /** Sessions left by earlier tests would count against maximumSessions. */
    @BeforeEach
    void clearSessions() {
        redis.delete(redis.keys("kqapi-test:*"));
    }

    protected void clean(String... tables) {
        Arrays.stream(tables).forEach(t -> jdbc.update("DELETE FROM " + t));
    }

    /** Logs in through the password filter and returns the session and XSRF cookies. */
    protected Cookie[] login(String username, String password) throws Exception {
        Cookie[] cookies = mvc.perform(post("/api/v1/user/auth/login/password")
                        .contentType(MediaType.APPLICATION_FORM_URLENCODED)
                        .param("username", username).param("password", password))
                .andExpect(status().isOk())
                .andReturn().getResponse().getCookies();
        Map<String, Cookie> latest = new LinkedHashMap<>();
        Arrays.stream(cookies).filter(c -> c.getMaxAge() != 0).forEach(c -> latest.put(c.getName(), c));
        return latest.values().toArray(new Cookie[0]);
    }

    protected Cookie[] loginAdmin() throws Exception {
        return login(ADMIN, ADMIN_PASSWORD);
    }

    /** Sends the request in the given session, with the XSRF token as header. */
    protected MockHttpServletRequestBuilder as(Cookie[] cookies, MockHttpServletRequestBuilder request) {
        Arrays.stream(cookies).filter(c -> "XSRF-TOKEN".equals(c.getName()))
                .forEach(c -> request.header("X-XSRF-TOKEN", c.getValue()));
        return request.cookie(cookies);
    }
}
