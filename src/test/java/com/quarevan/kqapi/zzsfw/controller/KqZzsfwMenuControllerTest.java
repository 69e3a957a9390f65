package com.quarevan.kqapi.zzsfw.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;

import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.servlet.http.Cookie;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;

class KqZzsfwMenuControllerTest extends WebTestBase {

    private static final String API = "/api/v1/zzsfw";

    @BeforeEach
    void setUp() {
        clean("nd_kq_zzsfw_menu", "nd_kq_zzsfw_matters_deduplicate");
    }

    private void menu(String zone, String window, String dept, String item, int sort, String url, Integer hasUrl, int type) {
        jdbc.update("INSERT INTO nd_kq_zzsfw_menu (zone_name, window, department, item_name, item_rowid, sort,"
                + " webapplyurl, has_url, type) VALUES (?,?,?,?,?,?,?,?,?)", zone, window, dept, item, "r" + sort, sort, url, hasUrl, type);
    }

    /** A government matter (type 1) needs a link to count and hasUrl 1 to be a leaf. */
    private void seed() {
        menu("A", "W1", "D1", "g1", 1, "u1", 1, 1);
        menu("A", "W1", "D1", "noLink", 2, null, null, 1);
        menu("A", "W1", "D1", "hasUrl0", 3, "u3", 0, 1);
        menu("A", "W1", "D2", "g4", 4, "u4", 1, 1);
        menu("A", "W1", "D1", "v5", 5, null, null, 2);
        menu("A", "W1", "D2", "v6", 6, null, null, 2);
        menu("B", "W2", "D3", "v7", 7, null, null, 2);
        menu("B", "W3", "D4", "noLink2", 8, null, null, 1);
    }

    @Test
    void treeGroupsZoneWindowDepartmentTypeMatterAndFiltersGovernmentMatters() throws Exception {
        seed();
        String w1 = "$[0].chilren[0]";
        mvc.perform(get(API + "/matters"))
                .andExpect(jsonPath("$[*].name", contains("A", "B")))
                .andExpect(jsonPath("$[0].chilren[*].name", contains("W1")))
                .andExpect(jsonPath(w1 + ".chilren[*].name", contains("D1", "D2")))
                .andExpect(jsonPath(w1 + ".chilren[0].chilren[*].name", contains("政府服务", "增值服务")))
                .andExpect(jsonPath(w1 + ".chilren[0].chilren[0].chilren[*].name", contains("g1")))
                .andExpect(jsonPath(w1 + ".chilren[0].chilren[0].chilren[0].url").value("u1"))
                .andExpect(jsonPath(w1 + ".chilren[0].chilren[1].chilren[*].name", contains("v5")))
                .andExpect(jsonPath(w1 + ".chilren[1].chilren[0].chilren[*].name", contains("g4")))
                .andExpect(jsonPath(w1 + ".chilren[1].chilren[1].chilren[*].name", contains("v6")))
                .andExpect(jsonPath("$[1].chilren[0].name").value("W2"))
                .andExpect(jsonPath("$[1].chilren[0].chilren[0].chilren[0].chilren[*].name", contains("v7")))
                .andExpect(jsonPath("$[1].chilren[?(@.name == 'W3')]", hasSize(0)));
    }

    @Test
    void listsFilterByZoneWindowDepartmentAndType() throws Exception {
        seed();
        mvc.perform(get(API + "/zones")).andExpect(jsonPath("$[*].name", contains("A", "B")));
        mvc.perform(get(API + "/windows").param("zoneName", "B")).andExpect(jsonPath("$[*].name", contains("W2")));
        mvc.perform(get(API + "/departments").param("zoneName", "A").param("windowName", "W1"))
                .andExpect(jsonPath("$[*].name", contains("D1", "D2")));
        mvc.perform(get(API + "/matter-list").param("zoneName", "A").param("windowName", "W1").param("department", "D1"))
                .andExpect(jsonPath("$[*].matterName", contains("g1", "hasUrl0", "v5")));
        mvc.perform(get(API + "/matter-list").param("type", "2")).andExpect(jsonPath("$[*].matterName", contains("v5", "v6", "v7")));
        Long id = jdbc.queryForObject("SELECT id FROM nd_kq_zzsfw_menu WHERE item_name = 'g1'", Long.class);
        mvc.perform(get(API + "/matter/" + id))
                .andExpect(jsonPath("$.matterName").value("g1")).andExpect(jsonPath("$.type").value(1));
    }

    @Test
    void saveDupTop10AndRemoveAllDup() throws Exception {
        for (int i = 1; i <= 11; i++) {
            mvc.perform(post(API + "/save-dup").contentType(MediaType.APPLICATION_JSON)
                    .content("{\"qlName\":\"m" + i + "\",\"webapplyurl\":\"u" + i + "\",\"countNum\":" + i + "}"));
        }
        mvc.perform(get(API + "/top10"))
                .andExpect(jsonPath("$", hasSize(10)))
                .andExpect(jsonPath("$[0].matterName").value("m11"))
                .andExpect(jsonPath("$[9].count").value(2));
        mvc.perform(get(API + "/remove-all-dup")).andExpect(content().string("删除成功"));
        mvc.perform(get(API + "/top10")).andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    void saveAndRemoveAll() throws Exception {
        mvc.perform(post(API + "/save").contentType(MediaType.APPLICATION_JSON)
                .content("{\"zoneName\":\"A\",\"window\":\"W1\",\"webapplyurl\":\"u1\",\"hasUrl\":1}"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM nd_kq_zzsfw_menu WHERE zone_name = 'A'"
                + " AND window = 'W1' AND has_url = 1 AND create_on IS NOT NULL", Integer.class));
        mvc.perform(get(API + "/remove-all")).andExpect(content().string("删除成功"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM nd_kq_zzsfw_menu", Integer.class));
    }

    @Test
    void ddlRunsTheStatementForALoggedInUserAndReportsAFailure() throws Exception {
        String count = "SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = DATABASE()"
                + " AND table_name = 'nd_kq_zzsfw_policy' AND column_name = 'scratch_col'";
        String add = "ALTER TABLE nd_kq_zzsfw_policy ADD COLUMN scratch_col int";
        mvc.perform(post(API + "/ddl").param("sql", add)).andExpect(status().isUnauthorized());
        assertEquals(0, jdbc.queryForObject(count, Integer.class));

        Cookie[] admin = loginAdmin();
        mvc.perform(as(admin, post(API + "/ddl")).param("sql", add)).andExpect(content().string("success!"));
        assertEquals(1, jdbc.queryForObject(count, Integer.class));
        mvc.perform(as(admin, post(API + "/ddl")).param("sql", "ALTER TABLE nd_kq_zzsfw_policy DROP COLUMN scratch_col"));
        assertEquals(0, jdbc.queryForObject(count, Integer.class));

        mvc.perform(as(admin, post(API + "/ddl")).param("sql", "ALTER TABLE no_such_table ADD COLUMN x int"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("Table 'kqapi_test.no_such_table' doesn't exist"));
    }

    @Test
    void uploadMenuSavesVisibleRowsAsValueAddedAndRejectsMissingFile() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook wb = new XSSFWorkbook()) {
            XSSFSheet sheet = wb.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("title");
            sheet.createRow(1).createCell(0).setCellValue("header");
            // a blank row, and a last row without sort and telephone cells
            String[][] rows = {{"A", "2", "W1", "D1", "m1", "c1", "p1", "0575-1"},
                    {"A", "3", "W1", "D1", "hidden", "c", "p", "1"}, {"B", "1", "W2", "D2", "m2", "c2", "p2", "13800001111"},
                    null, {"C", "", "W3", "D3", "m3", "c3", "p3", ""}};
            for (int r = 0; r < rows.length; r++) {
                if (rows[r] == null) {
                    continue;
                }
                XSSFRow row = sheet.createRow(r + 2);
                for (int c = 0; c < 8; c++) {
                    if (rows[r][c].isEmpty()) {
                        continue;
                    } else if (c == 1 || (c == 7 && rows[r][c].matches("\\d+"))) {
                        row.createCell(c).setCellValue(Double.parseDouble(rows[r][c]));
                    } else {
                        row.createCell(c).setCellValue(rows[r][c]);
                    }
                }
            }
            sheet.getRow(3).setZeroHeight(true);
            wb.write(out);
        }
        mvc.perform(multipart(API + "/upload-menu").file(new MockMultipartFile("file", "m.xlsx", null, out.toByteArray())))
                .andExpect(content().string("upload success!"));
        assertEquals(List.of("C|W3|D3|m3|c3|p3||0|2", "B|W2|D2|m2|c2|p2|13800001111|1|2", "A|W1|D1|m1|c1|p1|0575-1|2|2"),
                jdbc.queryForList("SELECT CONCAT_WS('|', zone_name, window, department, item_name, service_content,"
                        + " service_process, telephone, sort, type) FROM nd_kq_zzsfw_menu ORDER BY sort", String.class));

        mvc.perform(multipart(API + "/upload-menu"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("文件为空!"));
    }

    @Test
    void update410AppendsServiceOnce() throws Exception {
        menu("A", "W1", "D1", "v1", 1, null, null, 2);
        menu("A", "户籍服务", "D1", "v2", 2, null, null, 2);
        mvc.perform(get(API + "/update-4-10")).andExpect(content().string("success!"));
        mvc.perform(get(API + "/update-4-10"));
        assertEquals(List.of("W1服务", "户籍服务"),
                jdbc.queryForList("SELECT window FROM nd_kq_zzsfw_menu ORDER BY sort", String.class));
    }
}
