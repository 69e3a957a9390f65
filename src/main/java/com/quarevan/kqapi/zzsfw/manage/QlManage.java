/*
 * Looks up rows of the shared item table by exact match on whichever of rowguid, qlName and
 * webapplyurl the DTO supplies.
 */
package com.quarevan.kqapi.zzsfw.manage;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.quarevan.kqapi.zzsfw.model.dto.DscSxAdsShareItemQltQlsxCommonIDVKqDTO;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;
import com.quarevan.kqapi.zzsfw.service.IDscSxAdsShareItemQltQlsxCommonIDVKqService;

import java.util.List;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class QlManage {

    private static final Logger log = LoggerFactory.getLogger(QlManage.class);

    private final IDscSxAdsShareItemQltQlsxCommonIDVKqService kqService;

    /**
     * Each equality is added only when its DTO field is non-blank, so a DTO with all three fields
     * blank returns the whole table. The DTO itself is read directly, so it must not be null.
     */
    public List<DscSxAdsShareItemQltQlsxCommonIDVKq> search(DscSxAdsShareItemQltQlsxCommonIDVKqDTO dto) {
        return kqService.list(Wrappers.lambdaQuery(
                DscSxAdsShareItemQltQlsxCommonIDVKq.class)
            .eq(StringUtils.isNotBlank(dto.getRowguid()), DscSxAdsShareItemQltQlsxCommonIDVKq::getRowguid, dto.getRowguid())
            .eq(StringUtils.isNotBlank(dto.getQlName()), DscSxAdsShareItemQltQlsxCommonIDVKq::getQlName, dto.getQlName())
            .eq(StringUtils.isNotBlank(dto.getWebapplyurl()), DscSxAdsShareItemQltQlsxCommonIDVKq::getWebapplyurl, dto.getWebapplyurl()));
    }
}
