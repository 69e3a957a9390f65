/*
 * Drives the matter endpoints under /api/v1/matter through the full application as a logged-in
 * admin, and checks the results against nd_kq_zzsfw_menu directly. Each test starts from an
 * emptied table and a fresh admin session. Writes go through as(...) so they carry the XSRF
 * header, while reads send only the cookies. The tests show that the request names matterName,
 * windowId and matterType stand for the item_name, window_id and type columns.
 */
package com.quarevan.kqapi.admin.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

class MatterControllerTest extends WebTestBase {

    private Cookie[] admin;

    @BeforeEach
    void setUp() throws Exception {
        // Emptied before each test so that totals such as a $.total of 1 count only this test's
        // rows.
        clean("nd_kq_zzsfw_menu");
        admin = loginAdmin();
    }

    /**
     * Takes alternating name and value strings, so page("zoneId", "1") adds zoneId=1. An odd count
     * reads past the array and throws ArrayIndexOutOfBoundsException on the last name.
     */
    private ResultActions page(String... params) throws Exception {
        var request = get("/api/v1/matter/page").cookie(admin);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request);
    }

    @Test
    void adminSavesListsShowsAndDeletesAMatter() throws Exception {
        mvc.perform(as(admin, post("/api/v1/matter/save")).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"matterName\":\"税务登记\",\"zoneId\":1,\"zoneName\":\"企业专区\",\"windowId\":2,"
                                + "\"window\":\"税务窗口\",\"department\":\"税务局\",\"matterType\":1,"
                                + "\"webApplyUrl\":\"http://x/1\",\"free\":true}"))
                .andExpect(status().isOk());
        // The row is found by create_on being set, which also shows the insert fill ran.
        // queryForObject throws unless exactly one row matches.
        long id = jdbc.queryForObject("SELECT id FROM nd_kq_zzsfw_menu WHERE create_on IS NOT NULL", Long.class);

        page().andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.records[0].id").value(id))
                .andExpect(jsonPath("$.records[0].matterName").value("税务登记"))
                .andExpect(jsonPath("$.records[0].windowName").value("税务窗口"));
        mvc.perform(get("/api/v1/matter/detail/" + id).cookie(admin))
                .andExpect(jsonPath("$.matterName").value("税务登记"))
                .andExpect(jsonPath("$.webApplyUrl").value("http://x/1"))
                .andExpect(jsonPath("$.free").value(true));

        // The delete endpoint takes the id in a JSON body, not in the path.
        mvc.perform(as(admin, delete("/api/v1/matter/del")).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + id + "}"))
                .andExpect(status().isOk());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM nd_kq_zzsfw_menu", Integer.class)).isZero();
        // A deleted id still answers 200, with an empty body, not 404.
        mvc.perform(get("/api/v1/matter/detail/" + id).cookie(admin))
                .andExpect(status().isOk()).andExpect(content().string(""));
    }

    @Test
    void eachFilterNarrowsTheListAndNewestComesFirst() throws Exception {
        // Three rows with rising create_on. The default page returns them newest first, so the
        // expected lists run in reverse insertion order.
        jdbc.update("INSERT INTO nd_kq_zzsfw_menu (create_on, item_name, zone_id, window_id, type, department) VALUES "
                + "('2026-01-01', '税务登记', 1, 1, 1, '税务局'), ('2026-01-02', '发票申领', 1, 2, 2, '税务局'),"
                + "('2026-01-03', '社保登记', 2, 3, 1, '人社局')");
        page().andExpect(jsonPath("$.records[*].matterName", contains("社保登记", "发票申领", "税务登记")));
        // A blank matterName is ignored rather than matching nothing, so all 3 rows count.
        page("matterName", " ").andExpect(jsonPath("$.total").value(3));
        // The name filter matches by substring: 登记 appears in 税务登记 and 社保登记 but not in 发票申领.
        page("matterName", "登记").andExpect(jsonPath("$.records[*].matterName", contains("社保登记", "税务登记")));
        page("zoneId", "1").andExpect(jsonPath("$.records[*].matterName", contains("发票申领", "税务登记")));
        page("windowId", "3").andExpect(jsonPath("$.records[*].matterName", contains("社保登记")));
        page("matterType", "2").andExpect(jsonPath("$.records[*].matterName", contains("发票申领")));
        page("department", "税务局").andExpect(jsonPath("$.records[*].matterName", contains("发票申领", "税务登记")));
    }

    @Test
    void emptyResultAnswersTheEmptyPageAndAPagePastTheEndKeepsTheTotal() throws Exception {
        // With no rows the answer is an object with empty records and total 0, not null or an
        // error.
        page().andExpect(content().json("{\"records\":[],\"total\":0}"));
        jdbc.update("INSERT INTO nd_kq_zzsfw_menu (create_on, item_name) VALUES (NOW(), 'm1')");
        // Page 2 with a single row lies past the end, so it returns no records yet still reports
        // total 1. The total does not come from the returned slice.
        page("pageNumber", "2").andExpect(jsonPath("$.records", empty())).andExpect(jsonPath("$.total").value(1));
    }
}
