/*
 * Exposes policy endpoints under /api/v1/poclicy/ that delegate to PolicyManage: a paged list of
 * ZzsfwPolicyVO, single and batch saves from JSON bodies, and a GET that removes all entries; each
 * returns the manager's result directly.
 */
package com.quarevan.kqapi.zzsfw.controller;

import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.zzsfw.manage.PolicyManage;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwPolicyDTO;
import com.quarevan.kqapi.zzsfw.model.vo.ZzsfwPolicyVO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Validated
@RestController
@RequestMapping("/api/v1/poclicy/")
@AllArgsConstructor
public class PolicyRegulationsController {

    private final PolicyManage policyManage;

    @GetMapping("/list")
    public PageVo<ZzsfwPolicyVO> list(@RequestParam(defaultValue = "1") long pageNumber, @RequestParam(defaultValue = "10") long pageSize) {
        return policyManage.list(pageNumber, pageSize);
    }

    @PostMapping("/save")
    public String  save(@RequestBody KqZzsfwPolicyDTO dto) {
        return policyManage.save(dto);
    }

    @PostMapping("/save-batch")
    public String  saveBatch(@RequestBody List<KqZzsfwPolicyDTO> dtos) {
        return policyManage.saveBatch(dtos);
    }

    @GetMapping("/remove-all")
    public String  removeAll() {
        return policyManage.removeAll();
    }
}
