/*
 * Serves policy records through IKqZzsfwPolicyService: a sort-ordered page mapped to
 * ZzsfwPolicyVO, single and batch saves copied from DTOs, and a delete of every row.
 */
package com.quarevan.kqapi.zzsfw.manage;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quarevan.kqapi.common.model.PageVo;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwPolicyDTO;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwPolicy;
import com.quarevan.kqapi.zzsfw.model.vo.ZzsfwPolicyVO;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwPolicyService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class PolicyManage {


    private static final Logger log = LoggerFactory.getLogger(PolicyManage.class);

    private final IKqZzsfwPolicyService policyService;

    /**
     * Records are ordered ascending by sort. When the requested page holds no records,
     * PageVo.empty() is returned even if the table's total is non-zero, as for page 5 of a table
     * holding two pages.
     */
    public PageVo<ZzsfwPolicyVO> list(long pageNumber, long pageSize) {
        Page<KqZzsfwPolicy> page = Page.of(pageNumber, pageSize);
        Page<KqZzsfwPolicy> pageRes = policyService.page(page, Wrappers.lambdaQuery(KqZzsfwPolicy.class)
            .orderByAsc(KqZzsfwPolicy::getSort));
        if (CollUtil.isEmpty(pageRes.getRecords())) {
            return PageVo.empty();
        }

        List<ZzsfwPolicyVO> res = pageRes.getRecords().stream()
            .map(p -> BeanUtil.copyProperties(p, ZzsfwPolicyVO.class)).collect(Collectors.toList());

        return PageVo.of(res, pageRes.getTotal());

    }

    /**
     * A null DTO returns the failure text without a database call. On success, the reply embeds
     * the saved entity's toString.
     */
    public String save(KqZzsfwPolicyDTO dto) {
        if (Objects.isNull(dto)) {
            return "保存失败 传入为空";
        }
        KqZzsfwPolicy entity = BeanUtil.copyProperties(dto, KqZzsfwPolicy.class);
        if (policyService.save(entity)) {
            return "保存成功 :" + entity;
        }
        return "保存失败";
    }

    /**
     * The wrapper has no conditions, so every policy row is deleted.
     */
    public String removeAll() {
        policyService.remove(Wrappers.lambdaQuery(KqZzsfwPolicy.class));
        return "删除成功";
    }
    /**
     * A null or empty list is rejected before any save. Otherwise each DTO is copied by property
     * name, and the boolean from saveBatch picks the reply.
     */
    public String saveBatch(List<KqZzsfwPolicyDTO> dtos) {
        if (CollUtil.isEmpty(dtos)) {
            return "保存失败 传入为空";
        }
        List<KqZzsfwPolicy> entitys = dtos.stream().map(d -> BeanUtil.copyProperties(d, KqZzsfwPolicy.class))
            .collect(Collectors.toList());
        if (policyService.saveBatch(entitys)) {
            return "保存成功";
        }
        return "保存失败";
    }

}
