/*
 * Exposes one read-only query: a GET to /api/v1/zzsfw/search binds its query parameters into the
 * DTO and returns the entity list QlManage.search builds from it. The controller holds no state
 * and makes no checks of its own.
 */
package com.quarevan.kqapi.zzsfw.controller;

import com.quarevan.kqapi.zzsfw.manage.QlManage;
import com.quarevan.kqapi.zzsfw.model.dto.DscSxAdsShareItemQltQlsxCommonIDVKqDTO;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Validated
@RestController
@RequestMapping("/api/v1/zzsfw/")
@AllArgsConstructor
public class DscSxAdsShareItemQltQlsxCommonIDVKqController {

    private final QlManage qlManage;

    @GetMapping("/search")
    public List<DscSxAdsShareItemQltQlsxCommonIDVKq> search(@ModelAttribute DscSxAdsShareItemQltQlsxCommonIDVKqDTO dto) {
        return qlManage.search(dto);
    }

}
