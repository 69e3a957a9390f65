/*
 * Exposes the zzsfw matter endpoints as a thin REST layer: each handler passes its request
 * straight to MatterManage and returns that result unchanged as the response body. The write side
 * has two pairs of endpoints, one for menu records and one for deduplicate records, each with a
 * save that takes a JSON body and a remove-all that takes no input.
 */
package com.quarevan.kqapi.zzsfw.controller;

import com.quarevan.kqapi.zzsfw.entity.dto.NdKqZzsfwMattersDeduplicateDTO;
import com.quarevan.kqapi.zzsfw.entity.dto.NdKqZzsfwMenuDTO;
import com.quarevan.kqapi.zzsfw.entity.vo.MatterTopVO;
import com.quarevan.kqapi.zzsfw.entity.vo.TreeVO;
import com.quarevan.kqapi.zzsfw.manage.MatterManage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Validated
@RestController
@RequestMapping("/api/v1/zzsfw/")
@AllArgsConstructor
public class NdKqZzsfwMenuController {

    /**
     * The only collaborator, injected through the Lombok all-args constructor, so every endpoint's
     * behaviour comes from MatterManage.
     */
    private final MatterManage matterManage;

    @GetMapping("/matters")
    public List<TreeVO> getMatters() {
        return matterManage.getMatters();
    }

    @GetMapping("/top10")
    public List<MatterTopVO> topTen() {
        return matterManage.topTen();
    }

    @PostMapping("/save")
    public String save (@RequestBody NdKqZzsfwMenuDTO dto) {
        return matterManage.save(dto);
    }

    @GetMapping("/remove-all")
    public String removeAll () {
        return matterManage.removeAll();
    }

    @PostMapping("/save-dup")
    public String saveDup (@RequestBody NdKqZzsfwMattersDeduplicateDTO dto) {
        return matterManage.saveDup(dto);
    }

    @GetMapping("/remove-all-dup")
    public String removeAllDup () {
        return matterManage.removeAllDup();
    }

}
