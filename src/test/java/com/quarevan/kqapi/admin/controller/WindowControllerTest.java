/*
 * Checks the window endpoints end to end as admin. Three windows are saved through the API and two
 * matters are tied to one of them by window_id. The test then reads the zone-filtered page,
 * deletes a window and reads the option list. On each page record, itemCount is the number of
 * nd_kq_zzsfw_menu rows whose window_id equals the window's id: 2 for the window with matters and
 * 0 for one without.
 */
package com.quarevan.kqapi.admin.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class WindowControllerTest extends WebTestBase {

    @Test
    void adminSavesListsAndDeletesWindowsWithTheirMatterCounts() throws Exception {
        // Both tables are emptied first so that the total of 2 and the option list see only these
        // windows.
        clean("nd_kq_window", "nd_kq_zzsfw_menu");
        Cookie[] admin = loginAdmin();
        for (String json : new String[]{"{\"zoneId\":1,\"zoneName\":\"企业专区\",\"windowName\":\"税务窗口\"}",
                "{\"zoneId\":1,\"zoneName\":\"企业专区\",\"windowName\":\"工商窗口\"}",
                "{\"zoneId\":2,\"zoneName\":\"个人专区\",\"windowName\":\"社保窗口\"}"}) {
            mvc.perform(as(admin, post("/api/v1/window/save")).contentType(MediaType.APPLICATION_JSON).content(json))
                    .andExpect(status().isOk());
        }
        // The new id is read back from the table because the test uses nothing from the save
        // response.
        int tax = jdbc.queryForObject("SELECT id FROM nd_kq_window WHERE window_name = '税务窗口'", Integer.class);
        jdbc.update("INSERT INTO nd_kq_zzsfw_menu (item_name, window_id) VALUES ('m1', ?), ('m2', ?)", tax, tax);

        // zoneId=1 keeps the two windows of that zone and leaves the third out. Records are picked
        // by id or name because their order is not asserted.
        mvc.perform(get("/api/v1/window/page").param("zoneId", "1").cookie(admin))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.records[?(@.id == " + tax + ")].windowName", contains("税务窗口")))
                .andExpect(jsonPath("$.records[?(@.id == " + tax + ")].zoneName", contains("企业专区")))
                .andExpect(jsonPath("$.records[?(@.id == " + tax + ")].itemCount", contains(2)))
                .andExpect(jsonPath("$.records[?(@.windowName == '工商窗口')].itemCount", contains(0)));

        mvc.perform(as(admin, delete("/api/v1/window/del")).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + tax + "}"))
                .andExpect(status().isOk());
        // After the delete, the option list holds the other two windows in any order and from both
        // zones, so the option list is not filtered by zone.
        mvc.perform(get("/api/v1/window/option").cookie(admin))
                .andExpect(jsonPath("$[*].windowName", containsInAnyOrder("工商窗口", "社保窗口")));
    }
}
