/*
 * Calls the task endpoints under /api/v1/task as admin and checks their effect on the DSC table,
 * nd_kq_zzsfw_menu, nd_kq_zzsfw_matters_deduplicate and components_matter_eliminate. dsc(...)
 * inserts source rows with a name, inner code, state and update_date, and menu(...) inserts menu
 * rows. Results are read back as name|link|flag strings so a whole table compares in one
 * assertion. Two tasks act only when their HOST field matches this machine's host name. Those
 * tests therefore swap HOST, and active, and restore them in finally.
 */
package com.quarevan.kqapi.scheduler.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.quarevan.kqapi.WebTestBase;
import com.quarevan.kqapi.scheduler.task.CheckMattersUrlTask;
import com.quarevan.kqapi.scheduler.task.RemoveMattersTask;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class TaskControllerTest extends WebTestBase {

    private static final String DSC = "dsc_sx_ads_share_item_qlt_qlsx_common_i_d_v_kq";

    @Autowired
    private RemoveMattersTask removeMattersTask;

    @Autowired
    private CheckMattersUrlTask checkMattersUrlTask;

    private Cookie[] admin;

    @BeforeEach
    void setUp() throws Exception {
        // All four tables are emptied so each test's expected lists contain only its own rows.
        clean(DSC, "nd_kq_zzsfw_menu", "nd_kq_zzsfw_matters_deduplicate", "components_matter_eliminate");
        admin = loginAdmin();
    }

    private void dsc(String name, String code, String state, String date) {
        // Each row gets a fresh UUID() rowguid and the same placeholder link; only name, code,
        // state and date vary. The expected results show the tasks build the final link from the
        // code, not from this column.
        jdbc.update("INSERT INTO " + DSC + " (rowguid, ql_name, ql_inner_code, webapplyurl, ql_state, update_date)"
                + " VALUES (UUID(), ?, ?, 'http://x', ?, ?)", name, code, state, date);
    }

    private void menu(String name, String url, int hasUrl) {
        jdbc.update("INSERT INTO nd_kq_zzsfw_menu (item_name, webapplyurl, has_url) VALUES (?, ?, ?)", name, url, hasUrl);
    }

    /**
     * The expected link for an inner code: the tasks place the code into this fixed pattern.
     */
    private static String link(String code) {
        return "https://www.zjzwfw.gov.cn/zjservice-fe/#/workguide?localInnerCode=" + code + "&siteCode=330000000000";
    }

    /**
     * Sends a GET with the XSRF header and compares the whole response body as plain text, for
     * example 同步成功.
     */
    private void task(String path, String answer) throws Exception {
        mvc.perform(as(admin, get("/api/v1/task/" + path))).andExpect(status().isOk())
                .andExpect(content().string(answer));
    }

    private List<String> menus() {
        // CONCAT_WS skips NULL arguments, so a null link is first turned into "-" to keep three
        // fields. A menu 丙 with no link therefore reads 丙|-|0.
        return jdbc.queryForList("SELECT CONCAT_WS('|', item_name, IFNULL(webapplyurl, '-'), has_url) FROM nd_kq_zzsfw_menu"
                + " ORDER BY id", String.class);
    }

    private List<String> dups() {
        // One line per deduplicated name, holding its chosen link and count_num, ordered by name.
        return jdbc.queryForList("SELECT CONCAT_WS('|', ql_name, webapplyurl, count_num)"
                + " FROM nd_kq_zzsfw_matters_deduplicate ORDER BY ql_name", String.class);
    }

    private long dscCount() {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + DSC, Long.class);
    }

    @Test
    void synRebuildsDedupFromNewestLinksAndSetsMenuLinks() throws Exception {
        // 甲 has two rows with the same code, 乙 has two codes with the later row newer, and 丙's row
        // has no update_date.
        dsc("甲", "C1", "1", "2026-01-01");
        dsc("甲", "C1", "1", "2026-02-01");
        dsc("乙", "C2", "1", "2026-01-01");
        dsc("乙", "C3", "1", "2026-03-01");
        jdbc.update("INSERT INTO " + DSC + " (rowguid, ql_name, ql_inner_code, ql_state) VALUES ('n', '丙', 'C4', '1')");
        menu("甲", null, 0);
        menu("乙", null, 0);
        menu("丙", "stale", 1);

        task("syn", "同步成功");

        // count_num counts the source rows that share the chosen name and code. 甲 has two C1 rows,
        // so 2. 乙 keeps C3 from its newer row, with count 1. 丙, whose only row has no update_date,
        // gets no dedup row.
        assertThat(dups()).containsExactly("乙|" + link("C3") + "|1", "甲|" + link("C1") + "|2");
        // Menus with a dedup match get its link and has_url 1. 丙 has no match, so its stale link
        // is cleared to null and has_url to 0.
        assertThat(menus()).containsExactly("甲|" + link("C1") + "|1", "乙|" + link("C3") + "|1", "丙|-|0");
    }

    @Test
    void eliminatedNamesLoseTheirRowsAndStayOutOfLaterSyns() throws Exception {
        dsc("甲", "C1", "1", "2026-01-01");
        dsc("乙", "C2", "1", "2026-01-01");
        menu("甲", null, 0);
        menu("乙", null, 0);
        task("syn", "同步成功");

        // Eliminating 甲 records the name and deletes its menu and dedup rows, as the last two
        // checks show.
        task("synEliminate?keys=甲", "剔除成功");
        // This later syn leaves 甲 out even though its source row is still present.
        task("syn", "同步成功");
        // a name eliminated before is read back from its row
        task("synEliminate?keys=甲", "剔除成功");

        // One row with is_delete 0 is what the two eliminate calls for 甲 must leave behind.
        assertThat(jdbc.queryForList("SELECT CONCAT(ql_name, is_delete) FROM components_matter_eliminate ORDER BY id",
                String.class)).containsExactly("甲0");
        assertThat(menus()).containsExactly("乙|" + link("C2") + "|1");
        assertThat(dups()).containsExactly("乙|" + link("C2") + "|1");
    }

    @Test
    void synSingleGivesMenusTheNewestActiveLink() throws Exception {
        // C3 is newest but has ql_state 0, so C2, the newest row with state 1, supplies the
        // expected link.
        dsc("甲", "C1", "1", "2026-01-01");
        dsc("甲", "C2", "1", "2026-02-01");
        dsc("甲", "C3", "0", "2026-03-01");
        menu("甲", null, 0);
        menu("甲", "old", 0);

        task("synSingle?key=甲", "同步成功");

        // Both menus named 甲 get that link, whether their old link was null or not.
        assertThat(menus()).containsExactly("甲|" + link("C2") + "|1", "甲|" + link("C2") + "|1");
    }

    @Test
    void nameWithoutAnActiveRowIsStillEliminatedButCannotBeSyncedSingly() throws Exception {
        // 丁's only source row has state 0.
        dsc("丁", "C1", "0", "2026-01-01");
        menu("丁", null, 0);

        // Eliminating needs no state-1 row: 丁 is recorded and its menu row deleted.
        task("synEliminate?keys=丁", "剔除成功");
        assertThat(jdbc.queryForList("SELECT ql_name FROM components_matter_eliminate", String.class)).containsExactly("丁");
        assertThat(menus()).isEmpty();

        // After that, synSingle for 丁 answers 400 with the name in the message instead of a
        // success string.
        mvc.perform(as(admin, get("/api/v1/task/synSingle?key=丁"))).andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("事项不存在:丁"));
    }

    @Test
    void synMenuSetsLinksFromTheCache() throws Exception {
        // After a syn the menu links are overwritten directly, and a menu 戊 is added that the
        // dedup table never saw.
        dsc("甲", "C1", "1", "2026-01-01");
        menu("甲", null, 0);
        task("syn", "同步成功");
        jdbc.update("UPDATE nd_kq_zzsfw_menu SET webapplyurl = 'stale', has_url = 0");
        menu("戊", "stale", 1);

        // syn-menu sets menu links from the existing dedup rows: 甲 gets its link back, and 戊,
        // absent from the dedup table, is cleared.
        task("syn-menu", "同步成功");

        assertThat(menus()).containsExactly("甲|" + link("C1") + "|1", "戊|-|0");
    }

    @Test
    void removeMattersDeletesEveryRowOnlyOnThisHostUnderProd() throws Exception {
        dsc("甲", "C1", "1", "2026-01-01");
        // The current values are saved so finally can put them back. These fields belong to a
        // Spring bean that other test classes sharing the cached context also use.
        String host = removeMattersTask.HOST;
        String active = removeMattersTask.active;
        String thisHost = InetAddress.getLocalHost().getHostName();
        try {
            // Wrong host with prod: nothing is deleted.
            removeMattersTask.HOST = "not-" + thisHost;
            removeMattersTask.active = "prod";
            task("remove-matters", "");
            assertThat(dscCount()).isOne();

            // Right host but dev: still nothing is deleted, so both conditions must hold.
            removeMattersTask.HOST = thisHost;
            removeMattersTask.active = "dev";
            task("remove-matters", "");
            assertThat(dscCount()).isOne();

            // Right host and prod: every source row goes, and the endpoint answers with an empty
            // body.
            removeMattersTask.active = "prod";
            task("remove-matters", "");
            assertThat(dscCount()).isZero();
        } finally {
            removeMattersTask.HOST = host;
            removeMattersTask.active = active;
        }
    }

    @Test
    void checkUrlMarksWhichLinksAnswerOnlyOnThisHost() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers 200 only for /ok and 404
        // for every other path, with no body (-1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders("/ok".equals(exchange.getRequestURI().getPath()) ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        int closedPort;
        // Binding and then closing a ServerSocket yields a port that is very likely closed when
        // the task connects, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Five menus: a link that answers 200, one that answers 404, one to a closed port, one
        // without a scheme and an empty one. Most start at 1 so a change to 0 is visible.
        menu("ok", base + "/ok", 0);
        menu("missing", base + "/missing", 1);
        menu("closed", "http://127.0.0.1:" + closedPort + "/x", 1);
        menu("malformed", "www.example.com", 1);
        menu("blank", "", 1);
        String host = checkMattersUrlTask.HOST;
        try {
            // On another host the task changes nothing, and the flags stay as inserted.
            checkMattersUrlTask.HOST = "not-" + InetAddress.getLocalHost().getHostName();
            task("check-url", "操作成功");
            assertThat(jdbc.queryForList("SELECT has_url FROM nd_kq_zzsfw_menu ORDER BY id", Integer.class))
                    .containsExactly(0, 1, 1, 1, 1);

            // On this host only the 200 link ends as 1. The 404, refused and schemeless links
            // become 0, and the empty link keeps its 1.
            checkMattersUrlTask.HOST = InetAddress.getLocalHost().getHostName();
            task("check-url", "操作成功");
            assertThat(jdbc.queryForList("SELECT has_url FROM nd_kq_zzsfw_menu ORDER BY id", Integer.class))
                    .containsExactly(1, 0, 0, 0, 1);
        } finally {
            checkMattersUrlTask.HOST = host;
            // stop(0) closes the server without waiting for open exchanges to finish.
            server.stop(0);
        }
    }
}
