/*
 * Checks that /health answers without a session. It also checks that a protected URL called
 * without one answers 401 with a JSON code and message, not a redirect.
 */
package com.quarevan.kqapi.open;

import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class HealthControllerTest extends WebTestBase {

    @Test
    void healthAnswersWithoutLoginAndGivesTheCurrentTime() throws Exception {
        // The time field must start with today's ISO date, so the check can fail when the request
        // straddles midnight.
        mvc.perform(get("/health"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.time", startsWith(LocalDate.now().toString())));
    }

    @Test
    void protectedUrlWithoutLoginAnswersUnauthenticated() throws Exception {
        mvc.perform(get("/api/v1/zone/page"))
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.code").value(401))
                .andExpect(jsonPath("$.message").value("未经授权的"));
    }
}
