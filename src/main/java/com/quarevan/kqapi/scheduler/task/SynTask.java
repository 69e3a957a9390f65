/*
 * Keeps menu links and the deduplicated matters table in step with MatterCacheHelper and the
 * shared matters table. The daily 8:30 run refreshes the cache first. Only when that refresh
 * returns true does it clear the dedup table, batch-save the cache contents, and then set each
 * menu's apply URL and has-URL flag from the cached URL for its item name. synMenu repeats just
 * that menu pass. synEliminate drops named matters from menus, the dedup table and the cache.
 * synSingle rebuilds one matter's link from its newest matching row.
 */
package com.quarevan.kqapi.scheduler.task;

import cn.hutool.core.date.StopWatch;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.quarevan.kqapi.common.enumeration.CommonEnum;
import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.common.helper.MatterCacheHelper;
import com.quarevan.kqapi.zzsfw.manage.MatterManage;
import com.quarevan.kqapi.zzsfw.model.entity.ComponentsMatterEliminateEntity;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;
import com.quarevan.kqapi.zzsfw.model.entity.MatterKey;
import com.quarevan.kqapi.zzsfw.service.ComponentsMatterEliminateService;
import com.quarevan.kqapi.zzsfw.service.IDscSxAdsShareItemQltQlsxCommonIDVKqService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMatterDeduplicateService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 同步数据
 */
@Slf4j
@Component
public class SynTask {


    @Value("${hostname}")
    public String HOST;
    @Value("${spring.profiles.active}")
    public String active;
    @Autowired
    private MatterCacheHelper matterCacheHelper;
    @Autowired
    private MatterManage matterManage;
    @Autowired
    private IKqZzsfwMatterDeduplicateService matterDeduplicateService;
    @Autowired
    private IKqZzsfwMenuService menuService;
    @Autowired
    private IDscSxAdsShareItemQltQlsxCommonIDVKqService kqService;
    @Autowired
    private ComponentsMatterEliminateService componentsMatterEliminateService;

    /**
     * Callers build a matter link by inserting its inner code right after localInnerCode=. For
     * inner code X1 the result reads localInnerCode=X1&siteCode=..., and the rest stays unchanged.
     */
    private final String KQ_ZZS_BASE_URL = "https://www.zjzwfw.gov.cn/zjservice-fe/#/workguide?localInnerCode=&siteCode=330000000000";

    /**
     * 每天上午8.30 同步数据
     */
    @Scheduled(cron = "0 30 8 * * ?")
    public void synData() throws UnknownHostException {
        log.info("政务数据 ===================== 同步开始");
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        // A false refresh skips every table write, so the dedup table keeps its previous rows and
        // menus keep their old links. The timing is still logged.
        if (matterCacheHelper.refreshAll()) {
            //去重的表删除
            matterManage.removeAllDup();
            // The dedup table is cleared before the batch save, so the freshly saved snapshot is
            // not wiped by the clear step.
            List<KqZzsfwMattersDeduplicate> list = matterCacheHelper.all();
            //批量保存
            matterDeduplicateService.saveBatch(list);
            List<KqZzsfwMenu> menus = menuService.list();
            for (KqZzsfwMenu menu : menus) {
                String url = matterCacheHelper.getUrl(menu.getItemName());
                // A blank URL means the cache has nothing for this item name. The stored link is
                // nulled and the flag set to NO, so an old link does not linger.
                if (StringUtils.isBlank(url)) {
                    menuService.update(Wrappers.lambdaUpdate(KqZzsfwMenu.class).eq(KqZzsfwMenu::getId, menu.getId()).set(KqZzsfwMenu::getWebapplyurl, null).set(KqZzsfwMenu::getHasUrl, CommonEnum.NO.getCode()));
                    continue;
                }
                // One UPDATE is issued per menu, matched by id.
                menuService.update(Wrappers.lambdaUpdate(KqZzsfwMenu.class).eq(KqZzsfwMenu::getId, menu.getId()).set(KqZzsfwMenu::getWebapplyurl, url).set(KqZzsfwMenu::getHasUrl, CommonEnum.YES.getCode()));
            }
        }
        stopWatch.stop();
        log.info("政务数据 ===================== 同步总共耗时 :{} s", stopWatch.getTotalTimeSeconds());
    }

    /**
     * This is the same menu pass as synData, but without a cache refresh, so it reflects whatever
     * the cache already holds. It also logs each name with its URL.
     */
    public void synMenu() {
        List<KqZzsfwMenu> menus = menuService.list();
        for (KqZzsfwMenu menu : menus) {
            String url = matterCacheHelper.getUrl(menu.getItemName());
            log.info("当前缓存的数据 : {},{}", menu.getItemName(), url);
            if (StringUtils.isBlank(url)) {
                menuService.update(Wrappers.lambdaUpdate(KqZzsfwMenu.class).eq(KqZzsfwMenu::getId, menu.getId()).set(KqZzsfwMenu::getWebapplyurl, null).set(KqZzsfwMenu::getHasUrl, CommonEnum.NO.getCode()));
                continue;
            }
            menuService.update(Wrappers.lambdaUpdate(KqZzsfwMenu.class).eq(KqZzsfwMenu::getId, menu.getId()).set(KqZzsfwMenu::getWebapplyurl, url).set(KqZzsfwMenu::getHasUrl, CommonEnum.YES.getCode()));
        }
    }

    /**
     * For each name it records an eliminate row if none exists yet and, when a matching shared row
     * is found, drops that matter's dedup cache entry. After the loop it batch-saves the new
     * eliminate rows and deletes the menus and dedup rows whose name is in the list.
     */
    public String synEliminate(List<String> names) {
        List<ComponentsMatterEliminateEntity> entityList = new ArrayList<>();
        names.forEach(key -> {
            // getOne throws if more than one eliminate row carries this name.
            ComponentsMatterEliminateEntity one = componentsMatterEliminateService.getOne(Wrappers.lambdaQuery(ComponentsMatterEliminateEntity.class)
                    .eq(ComponentsMatterEliminateEntity::getQlName, key));
            if (Objects.isNull(one)) {
                // The row is only queued here; it is saved in one batch after the loop.
                entityList.add(new ComponentsMatterEliminateEntity(key, "0"));
            }
            DscSxAdsShareItemQltQlsxCommonIDVKq matter = getSynUrl(key);
            // 无有效事项时没有可清除的缓存键
            if (Objects.isNull(matter)) {
                // This return only ends the lambda for this name. The name is still removed from
                // menus and the dedup table below.
                return;
            }
            String url = KQ_ZZS_BASE_URL.replace("localInnerCode=", "localInnerCode=" + matter.getQlInnerCode());
            // The key is built the same way as in synSingle, from the name and the rebuilt link,
            // so this invalidates the entry synSingle puts.
            MatterKey matterKey = MatterKey.of(matter.getQlName(), url);
            //清除去重缓存
            try {
                // A failure is logged and swallowed, so the remaining names are still processed.
                matterCacheHelper.getMattersDupCache().invalidate(matterKey);
            } catch (Exception e) {
                log.error("mattersDupCache is null", e.getMessage());
            }
        });
        componentsMatterEliminateService.saveBatch(entityList);
        // The deletes run after the loop, once the cache and eliminate handling has finished for
        // every name.
        menuService.remove(new LambdaQueryWrapper<KqZzsfwMenu>().in(KqZzsfwMenu::getItemName, names));
        matterDeduplicateService.remove(new LambdaQueryWrapper<KqZzsfwMattersDeduplicate>().in(KqZzsfwMattersDeduplicate::getQlName, names));
        return "剔除成功";
    }

    /**
     * Returns at most one row: same name, state "1", a non-null apply URL, and an inner code that
     * is neither null nor empty, newest update date first. It returns null when nothing matches,
     * and only the listed columns are loaded.
     */
    public DscSxAdsShareItemQltQlsxCommonIDVKq getSynUrl(String name) {
        return kqService.getOne(
                Wrappers.lambdaQuery(DscSxAdsShareItemQltQlsxCommonIDVKq.class)
                        .select(DscSxAdsShareItemQltQlsxCommonIDVKq::getRowguid, DscSxAdsShareItemQltQlsxCommonIDVKq::getQlName, DscSxAdsShareItemQltQlsxCommonIDVKq::getQlState, DscSxAdsShareItemQltQlsxCommonIDVKq::getQlInnerCode, DscSxAdsShareItemQltQlsxCommonIDVKq::getWebapplyurl)
                        .eq(DscSxAdsShareItemQltQlsxCommonIDVKq::getQlName, name)
                        .eq(DscSxAdsShareItemQltQlsxCommonIDVKq::getQlState, "1")
                        .isNotNull(DscSxAdsShareItemQltQlsxCommonIDVKq::getWebapplyurl)
                        .isNotNull(DscSxAdsShareItemQltQlsxCommonIDVKq::getQlInnerCode)
                        .ne(DscSxAdsShareItemQltQlsxCommonIDVKq::getQlInnerCode, "")
                        .orderByDesc(DscSxAdsShareItemQltQlsxCommonIDVKq::getUpdateDate)
                        .last("limit 1"));
    }

    /**
     * Throws BizException when getSynUrl finds no row. Otherwise every menu with exactly this item
     * name gets the rebuilt link and the YES flag, and the cache entry is replaced.
     */
    public String synSingle(String name) {
        DscSxAdsShareItemQltQlsxCommonIDVKq matter = getSynUrl(name);
        if (Objects.isNull(matter)) {
            throw new BizException("事项不存在:" + name);
        }
        String url = KQ_ZZS_BASE_URL.replace("localInnerCode=", "localInnerCode=" + matter.getQlInnerCode());
        //更新同名菜单的链接
        List<KqZzsfwMenu> menuList = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class).eq(KqZzsfwMenu::getItemName, name));
        menuList.forEach(menu -> menuService.update(Wrappers.lambdaUpdate(KqZzsfwMenu.class).eq(KqZzsfwMenu::getId, menu.getId()).set(KqZzsfwMenu::getWebapplyurl, url).set(KqZzsfwMenu::getHasUrl, CommonEnum.YES.getCode())));
        MatterKey matterKey = MatterKey.of(matter.getQlName(), url);
        //刷新去重缓存
        matterCacheHelper.getMattersDupCache().invalidate(matterKey);
        // The value is built from the same name and URL as the key, matching what synEliminate
        // invalidates.
        matterCacheHelper.getMattersDupCache().put(matterKey, KqZzsfwMattersDeduplicate.of(matter.getQlName(), url));
        return "更新成功,rul:" + url;
    }


}
