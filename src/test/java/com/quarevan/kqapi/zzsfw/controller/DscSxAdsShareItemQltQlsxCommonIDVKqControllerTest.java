package com.quarevan.kqapi.zzsfw.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quarevan.kqapi.WebTestBase;

import org.junit.jupiter.api.Test;

class DscSxAdsShareItemQltQlsxCommonIDVKqControllerTest extends WebTestBase {

    @Test
    void searchMatchesEachGivenField() throws Exception {
        clean("dsc_sx_ads_share_item_qlt_qlsx_common_i_d_v_kq");
        jdbc.update("INSERT INTO dsc_sx_ads_share_item_qlt_qlsx_common_i_d_v_kq (rowguid, ql_name, webapplyurl)"
                + " VALUES ('g1', 'n1', 'u1'), ('g2', 'n1', 'u2'), ('g3', 'n3', 'u3')");
        mvc.perform(get("/api/v1/zzsfw/search")).andExpect(jsonPath("$[*].rowguid", containsInAnyOrder("g1", "g2", "g3")));
        mvc.perform(get("/api/v1/zzsfw/search").param("qlName", "n1"))
                .andExpect(jsonPath("$[*].rowguid", containsInAnyOrder("g1", "g2")));
        mvc.perform(get("/api/v1/zzsfw/search").param("rowguid", "g3")).andExpect(jsonPath("$[*].qlName", contains("n3")));
        mvc.perform(get("/api/v1/zzsfw/search").param("qlName", "n1").param("webapplyurl", "u2"))
                .andExpect(jsonPath("$[*].rowguid", contains("g2")));
    }
}
