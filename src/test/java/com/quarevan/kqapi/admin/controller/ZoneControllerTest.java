/*
 * Exercises the zone endpoints as admin against nd_kq_zone and nd_kq_window. Saving without an id
 * creates a zone, and saving with one updates it. When the name changes, the new name is copied
 * into zone_name of the zone's windows. When the name stays the same, the windows are left
 * untouched even if their copies differ. The page reports windowCount for each zone, the number of
 * window rows holding its id.
 */
package com.quarevan.kqapi.admin.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class ZoneControllerTest extends WebTestBase {

    private Cookie[] admin;

    @BeforeEach
    void setUp() throws Exception {
        // Windows are emptied too because they count toward windowCount and are rewritten on
        // rename.
        clean("nd_kq_zone", "nd_kq_window");
        admin = loginAdmin();
    }

    private void saveZone(String json) throws Exception {
        mvc.perform(as(admin, post("/api/v1/zone/save")).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isOk());
    }

    /**
     * Looks the id up by name. queryForObject throws unless exactly one zone has that name, so
     * names must be unique within a test.
     */
    private int zoneId(String name) {
        return jdbc.queryForObject("SELECT id FROM nd_kq_zone WHERE zone_name = ?", Integer.class, name);
    }

    @Test
    void adminSavesListsRenamesAndDeletesZones() throws Exception {
        saveZone("{\"zoneName\":\"企业专区\",\"zoneIcon\":\"a.png\"}");
        saveZone("{\"zoneName\":\"个人专区\",\"zoneIcon\":\"b.png\"}");
        int a = zoneId("企业专区");
        int b = zoneId("个人专区");
        // Save fills both audit columns with 1 and sets both timestamps, although the request body
        // carries none of them. containsOnly(1L) also shows the columns come back as Long.
        assertThat(jdbc.queryForMap("SELECT create_by, update_by FROM nd_kq_zone WHERE id = ?", a).values())
                .containsOnly(1L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM nd_kq_zone WHERE create_on IS NULL OR update_on IS NULL",
                Integer.class)).isZero();
        // Two windows for zone a and none for zone b give the windowCount values 2 and 0 checked
        // below.
        jdbc.update("INSERT INTO nd_kq_window (zone_id, zone_name, window_name) VALUES (?, '企业专区', 'w1'), (?, '企业专区', 'w2')", a, a);

        mvc.perform(get("/api/v1/zone/page").cookie(admin))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.records[?(@.id == " + a + ")].zoneName", contains("企业专区")))
                .andExpect(jsonPath("$.records[?(@.id == " + a + ")].zoneIcon", contains("a.png")))
                .andExpect(jsonPath("$.records[?(@.id == " + a + ")].windowCount", contains(2)))
                .andExpect(jsonPath("$.records[?(@.id == " + b + ")].windowCount", contains(0)));

        // Sending the id turns this save into an update of zone a with a new name, and the check
        // below shows that name reaching every window row.
        saveZone("{\"id\":" + a + ",\"zoneName\":\"企业服务专区\"}");
        assertThat(jdbc.queryForList("SELECT zone_name FROM nd_kq_window", String.class))
                .containsOnly("企业服务专区");

        // After b is deleted, only a remains in the option list, under its new name.
        mvc.perform(as(admin, delete("/api/v1/zone/del")).contentType(MediaType.APPLICATION_JSON).content("{\"id\":" + b + "}"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/v1/zone/option").cookie(admin))
                .andExpect(jsonPath("$[*].id", contains(a)))
                .andExpect(jsonPath("$[*].zoneName", contains("企业服务专区")));
    }

    @Test
    void blankNameFilterIsIgnoredAndOtherNamesFilterBySubstring() throws Exception {
        saveZone("{\"zoneName\":\"企业专区\"}");
        saveZone("{\"zoneName\":\"个人专区\"}");
        // A blank zoneName is treated as no filter, so both zones count.
        mvc.perform(get("/api/v1/zone/page").param("zoneName", " ").cookie(admin))
                .andExpect(jsonPath("$.total").value(2));
        // The filter matches by substring: 企业 matches 企业专区 only.
        mvc.perform(get("/api/v1/zone/page").param("zoneName", "企业").cookie(admin))
                .andExpect(jsonPath("$.records[*].zoneName", contains("企业专区")));
    }

    @Test
    void unchangedZoneNameLeavesTheWindowsAlone() throws Exception {
        saveZone("{\"zoneName\":\"企业专区\",\"zoneIcon\":\"a.png\"}");
        int a = zoneId("企业专区");
        // The window's zone_name starts out different from the zone's name, so any rewrite on save
        // would show in the last check.
        jdbc.update("INSERT INTO nd_kq_window (zone_id, zone_name, window_name) VALUES (?, '手改', 'w1')", a);

        // Same name with a new icon: the zone row changes, but because the name is unchanged the
        // window's copy is kept.
        saveZone("{\"id\":" + a + ",\"zoneName\":\"企业专区\",\"zoneIcon\":\"b.png\"}");

        assertThat(jdbc.queryForObject("SELECT zone_icon FROM nd_kq_zone", String.class)).isEqualTo("b.png");
        assertThat(jdbc.queryForObject("SELECT zone_name FROM nd_kq_window", String.class)).isEqualTo("手改");
    }
}
