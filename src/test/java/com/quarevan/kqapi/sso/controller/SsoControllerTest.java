/*
 * Tests the SSO endpoints, which exchange a ticket for a token and a token for user data. A
 * separate Java process started from stubs/sso/SsoServer.java runs for the whole class. The first
 * test follows the full exchange and checks the captured console output to make sure the user name
 * is not logged. The second checks that blank input is refused with 400 and a specific message.
 */
package com.quarevan.kqapi.sso.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.quarevan.kqapi.WebTestBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;

/**
 * Runs against the SSO stand-in stubs/sso/SsoServer.java, started here on its default port.
 */
@ExtendWith(OutputCaptureExtension.class)
class SsoControllerTest extends WebTestBase {

    private static Process ssoServer;

    @BeforeAll
    static void startSsoStandIn() throws Exception {
        // Uses the same java executable as the test JVM when the process reports one, and
        // otherwise java from the PATH.
        String java = ProcessHandle.current().info().command().orElse("java");
        // redirectErrorStream merges stderr into stdout, so the first line read below can come
        // from either stream.
        ssoServer = new ProcessBuilder(java, "stubs/sso/SsoServer.java").redirectErrorStream(true).start();
        // its first line says it listens (or that a stand-in already holds the port)
        new BufferedReader(new InputStreamReader(ssoServer.getInputStream())).readLine();
    }

    @AfterAll
    static void stopSsoStandIn() {
        // destroy sends a termination request and does not wait for the process to exit.
        ssoServer.destroy();
    }

    @Test
    void ticketIsExchangedForATokenThatNamesItsUserWhoStaysOutOfTheLog(CapturedOutput output) throws Exception {
        // The token in the reply is sent next to getUserInfo, which must answer with the same name
        // that was given as the ticket.
        String body = mvc.perform(post("/api/v1/sso/token").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"ticketId\":\"zhangsan\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.errorCode").value("0"))
                .andReturn().getResponse().getContentAsString();
        String token = JsonPath.read(body, "$.token");

        mvc.perform(post("/api/v1/sso/getUserInfo").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"token\":\"" + token + "\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.userName").value("zhangsan"));
        // The log must show that a response arrived, but never the user name in key=value form.
        assertThat(output).contains("response received :true").doesNotContain("userName=zhangsan");
    }

    @Test
    void blankTicketOrTokenIsRefused() throws Exception {
        // A ticket made of only a space counts as blank, as does a body with no token field.
        mvc.perform(post("/api/v1/sso/token").contentType(MediaType.APPLICATION_JSON).content("{\"ticketId\":\" \"}"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("登录票据不能为空!"));
        mvc.perform(post("/api/v1/sso/getUserInfo").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("token不能为空!"));
    }
}
