/*
 * Copies every row of three local tables (deduplicated matters, menus and policies) to a service
 * on the local host. Each row is sent as its own JSON POST. The three loops run in a fixed order,
 * matters first, then menus, then policies. Each loop loads its whole table with list(), copies
 * each entity into its DTO, serialises the DTO with fastjson and posts it through the shared
 * RestTemplate. Responses are only logged and never inspected, and an exception from any request
 * ends synData, so the remaining rows and tables are not sent.
 */
package com.quarevan.kqapi.scheduler.manage;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwMattersDeduplicateDTO;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwMenuDTO;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwPolicyDTO;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwPolicy;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMatterDeduplicateService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwPolicyService;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Slf4j
@Component
@AllArgsConstructor
public class SynManage {

    private final IKqZzsfwMatterDeduplicateService deduplicateService;

    private final IKqZzsfwMenuService menuService;

    private final IKqZzsfwPolicyService policyService;

    private final RestTemplate restTemplate;

    /**
     * Rows already posted stay posted if a later request fails, because nothing here undoes or
     * records progress.
     */
    public void synData(){
        log.info("同步数据开始");
        // The whole table is held in memory at once, and an empty table skips its loop.
        List<KqZzsfwMattersDeduplicate> dups = deduplicateService.list();
        for(KqZzsfwMattersDeduplicate dup :dups){
            // copyProperties builds a new DTO from properties of the same name, so entity fields
            // that have no DTO counterpart are not sent.
            KqZzsfwMattersDeduplicateDTO dto = BeanUtil.copyProperties(dup, KqZzsfwMattersDeduplicateDTO.class);
            HttpHeaders headers = new HttpHeaders();
            // The explicit UTF-8 charset makes the string body encode non-ASCII text as UTF-8
            // rather than a default charset.
            headers.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));
            headers.add("Accept",MediaType.APPLICATION_JSON.toString());
            HttpEntity<String> formEntity = new HttpEntity<>(JSON.toJSONString(dto), headers);
            // postForEntity waits for each response before the next row, so rows go out one at a
            // time in list order.
            ResponseEntity<String> stringResponseEntity = restTemplate.postForEntity(
                    "http://localhost:33061/kq/api/v1/zzsfw/save-dup",
                    formEntity, String.class);
            // The whole response entity, with status, headers and body, is serialised into the log
            // line for each row.
            log.info("结果:{}", JSON.toJSONString(stringResponseEntity));
        }

        List<KqZzsfwMenu> menus = menuService.list();
        for(KqZzsfwMenu menu :menus){
            KqZzsfwMenuDTO dto = BeanUtil.copyProperties(menu, KqZzsfwMenuDTO.class);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));
            headers.add("Accept",MediaType.APPLICATION_JSON.toString());
            HttpEntity<String> formEntity = new HttpEntity<>(JSON.toJSONString(dto), headers);
            // Menus go to a different save path than the deduplicated matters, and the request is
            // built the same way.
            ResponseEntity<String> stringResponseEntity = restTemplate.postForEntity(
                    "http://localhost:33061/kq/api/v1/zzsfw/save",
                    formEntity, String.class);
            log.info("结果:{}", JSON.toJSONString(stringResponseEntity));
        }

        List<KqZzsfwPolicy> policies = policyService.list();
        for(KqZzsfwPolicy policy :policies){
            KqZzsfwPolicyDTO dto = BeanUtil.copyProperties(policy, KqZzsfwPolicyDTO.class);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));
            headers.add("Accept",MediaType.APPLICATION_JSON.toString());
            HttpEntity<String> formEntity = new HttpEntity<>(JSON.toJSONString(dto), headers);
            // Policies use a third path, and the rest of the request is identical to the two loops
            // above.
            ResponseEntity<String> stringResponseEntity = restTemplate.postForEntity(
                    "http://localhost:33061/kq/api/v1/poclicy/save",
                    formEntity, String.class);
            log.info("结果:{}", JSON.toJSONString(stringResponseEntity));
        }

    }

}
