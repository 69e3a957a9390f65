package com.quarevan.kqapi.zzsfw.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quarevan.kqapi.WebTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class PolicyRegulationsControllerTest extends WebTestBase {

    private static final String API = "/api/v1/poclicy";

    @Test
    void saveSaveBatchListInSortOrderAndRemoveAll() throws Exception {
        clean("nd_kq_zzsfw_policy");
        mvc.perform(post(API + "/save").contentType(MediaType.APPLICATION_JSON).content("{\"title\":\"c\",\"url\":\"uc\",\"sort\":3}"));
        mvc.perform(post(API + "/save-batch").contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"title\":\"b\",\"sort\":2},{\"title\":\"a\",\"sort\":1}]"))
                .andExpect(content().string("保存成功"));
        mvc.perform(post(API + "/save-batch").contentType(MediaType.APPLICATION_JSON).content("[]"))
                .andExpect(content().string("保存失败 传入为空"));
        mvc.perform(get(API + "/list").param("pageNumber", "1").param("pageSize", "2"))
                .andExpect(jsonPath("$.records[*].title", contains("a", "b")))
                .andExpect(jsonPath("$.total").value(3));
        mvc.perform(get(API + "/list").param("pageNumber", "2").param("pageSize", "2"))
                .andExpect(jsonPath("$.records[*].url", contains("uc")));
        mvc.perform(get(API + "/remove-all")).andExpect(content().string("删除成功"));
        mvc.perform(get(API + "/list")).andExpect(jsonPath("$.records", hasSize(0))).andExpect(jsonPath("$.total").value(0));
    }
}
