/*
 * Keeps two Caffeine caches of matters: one from matter name to a work-guide URL, one from a name
 * and URL pair to a deduplicate record with a row count. afterPropertiesSet builds both caches
 * empty, with loaders that read the deduplicate table on a miss; init rebuilds them and fills them
 * eagerly from the source matter table, minus eliminated names. get, getUrl and all read the
 * caches, and subclasses reach them through the protected fields.
 */
package com.quarevan.kqapi.common.helper.basic;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.quarevan.kqapi.zzsfw.model.entity.ComponentsMatterEliminateEntity;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.model.entity.MatterKey;
import com.quarevan.kqapi.zzsfw.service.ComponentsMatterEliminateService;
import com.quarevan.kqapi.zzsfw.service.IDscSxAdsShareItemQltQlsxCommonIDVKqService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMatterDeduplicateService;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 事项缓存
 *
 */
public abstract class AbstractMatterCacheHelper implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(AbstractMatterCacheHelper.class);

    @Autowired
    private IDscSxAdsShareItemQltQlsxCommonIDVKqService kqService;

    @Autowired
    private IKqZzsfwMatterDeduplicateService deduplicateService;

    /**
     * Keyed by name plus URL; each value carries a countNum that initMatterCache raises for every
     * further source row with the same key.
     */
    protected LoadingCache<MatterKey, KqZzsfwMattersDeduplicate> mattersDupCache;

    /**
     * Matter name to URL; initMatterCache keeps the first URL it meets for each name and skips
     * later rows that carry another URL.
     */
    protected LoadingCache<String, String> mattersUrlCache;

    @Autowired
    private ComponentsMatterEliminateService componentsMatterEliminateService;

    /**
     * Template whose empty localInnerCode parameter is filled with each matter's inner code to
     * form the cached URL.
     */
    private final String KQ_ZZS_BASE_URL =
            "https://www.zjzwfw.gov.cn/zjservice-fe/#/workguide?localInnerCode=&siteCode=330000000000";

    /**
     * Fills both caches from the source table; returns false, with a warning and nothing added,
     * when the filtered query finds no rows, and true otherwise.
     */
    private Boolean initMatterCache() {
        // Names of elimination rows whose isDelete is not 1 are collected here and kept out of the
        // cache below.
        List<String> eliminatedQlNames = componentsMatterEliminateService.list(
                Wrappers.<ComponentsMatterEliminateEntity>lambdaQuery()
                        .select(ComponentsMatterEliminateEntity::getQlName)
                        .ne(ComponentsMatterEliminateEntity::getIsDelete, 1)
        ).stream().map(ComponentsMatterEliminateEntity::getQlName).collect(Collectors.toList());
        // Only rows with an apply URL and a non-empty inner code are read; the NOT IN clause is
        // added only when the exclusion list has entries, since an empty IN list is not valid SQL.
        // Newest update comes first, so the URL kept for a name comes from its latest row.
        List<DscSxAdsShareItemQltQlsxCommonIDVKq> allMatters = kqService
                .list(Wrappers.<DscSxAdsShareItemQltQlsxCommonIDVKq>lambdaQuery()
                        .select(DscSxAdsShareItemQltQlsxCommonIDVKq::getRowguid,
                                DscSxAdsShareItemQltQlsxCommonIDVKq::getQlName,
                                DscSxAdsShareItemQltQlsxCommonIDVKq::getQlState,
                                DscSxAdsShareItemQltQlsxCommonIDVKq::getQlInnerCode,
                                DscSxAdsShareItemQltQlsxCommonIDVKq::getWebapplyurl)
                        .isNotNull(DscSxAdsShareItemQltQlsxCommonIDVKq::getWebapplyurl)
                        .isNotNull(DscSxAdsShareItemQltQlsxCommonIDVKq::getQlInnerCode)
                        .ne(DscSxAdsShareItemQltQlsxCommonIDVKq::getQlInnerCode, "")
                        .notIn(!eliminatedQlNames.isEmpty(), DscSxAdsShareItemQltQlsxCommonIDVKq::getQlName,
                                eliminatedQlNames)
                        .orderByDesc(DscSxAdsShareItemQltQlsxCommonIDVKq::getUpdateDate)
        );
        if (allMatters.isEmpty()) {
            log.warn("事项数据未初始化");
            return false;
        }
        allMatters.forEach(m -> {
            // The URL is built from the inner code, not from the selected webapplyurl; e.g. inner
            // code X1 turns localInnerCode= into localInnerCode=X1 and leaves siteCode as it is.
            String kqUrl = KQ_ZZS_BASE_URL.replace(
                    "localInnerCode=", "localInnerCode=" + m.getQlInnerCode());
            MatterKey key = MatterKey.of(m.getQlName(), kqUrl);
            // 缓存事项url
            if (!mattersUrlCache.asMap().containsKey(m.getQlName())) {
                // A name seen for the first time claims this URL.
                mattersUrlCache.put(m.getQlName(), kqUrl);
            } else {
                String url = mattersUrlCache.get(m.getQlName());
                // 已有不同的url时不再添加
                if (StringUtils.isNotBlank(url) && !url.equals(kqUrl)) {
                    // Returning from the lambda skips only this row: a row whose URL differs from
                    // the one already kept for its name neither enters the pair cache nor counts.
                    return;
                }
            }

            // 缓存事项二元组
            if (mattersDupCache.asMap().containsKey(key)) {
                // A repeat of the same name and URL bumps countNum; the put rewrites the entry,
                // which also restarts its refresh timer.
                KqZzsfwMattersDeduplicate dup = mattersDupCache.get(key);
                dup.setCountNum(dup.getCountNum() + 1);
                mattersDupCache.put(key, dup);
            } else {
                mattersDupCache.put(key, KqZzsfwMattersDeduplicate.of(m.getQlName(), kqUrl));
            }
        });
        return Boolean.TRUE;
    }

    /**
     * On a miss the loader queries the deduplicate table for one row matching both name and URL;
     * when there is none the loader returns null, so this returns null and caches nothing.
     */
    protected KqZzsfwMattersDeduplicate get(String name, String webapplyurl) {
        MatterKey key = MatterKey.of(name, webapplyurl);
        return mattersDupCache.get(key);
    }

    /**
     * Miss handling works as in get, matching on name only and yielding that row's webapplyurl or
     * null.
     */
    protected String getUrl(String name) {
        return mattersUrlCache.get(name);
    }

    /**
     * Copies only the values held right now, which can be fewer than the table has if entries were
     * never loaded or were evicted beyond 102400.
     */
    protected List<KqZzsfwMattersDeduplicate> all() {
        return Lists.newArrayList(mattersDupCache.asMap().values());
    }

    /**
     * Runs during Spring bean setup, so both fields are set before any lookup; the caches start
     * empty and fill lazily. An entry read 7 days after its last write is reloaded through the
     * loader, which replaces what initMatterCache put with the deduplicate table's row.
     */
    @Override
    public void afterPropertiesSet() {
        mattersUrlCache = Caffeine
                .newBuilder()
                .refreshAfterWrite(7L, TimeUnit.DAYS)
                .maximumSize(102400)
                .build((key -> {
                            // last appends limit 1 at the very end of the SQL, after the IS NOT
                            // NULL condition chained below it.
                            KqZzsfwMattersDeduplicate dup = deduplicateService.getOne(
                                    Wrappers.lambdaQuery(KqZzsfwMattersDeduplicate.class)
                                            .eq(KqZzsfwMattersDeduplicate::getQlName, key)
                                            .last("limit 1")
                                            .isNotNull(KqZzsfwMattersDeduplicate::getWebapplyurl)
                            );
                            if (Objects.isNull(dup)) {
                                return null;
                            }
                            return dup.getWebapplyurl();
                        }
                ));
        mattersDupCache = Caffeine
                .newBuilder()
                .refreshAfterWrite(7L, TimeUnit.DAYS)
                .maximumSize(102400)
                .build((key -> deduplicateService.getOne(
                            Wrappers.lambdaQuery(KqZzsfwMattersDeduplicate.class)
                                    .eq(KqZzsfwMattersDeduplicate::getQlName, key.getQlName())
                                    .eq(KqZzsfwMattersDeduplicate::getWebapplyurl, key.getWebapplyurl())
                                    .last("limit 1")
                                    .isNotNull(KqZzsfwMattersDeduplicate::getWebapplyurl)
                    )));
    }

    /**
     * Replaces both caches with new empty instances, dropping every earlier entry, then fills
     * them; the result is that of initMatterCache.
     */
    public Boolean init() {
        mattersUrlCache = Caffeine
                .newBuilder()
                .refreshAfterWrite(7L, TimeUnit.DAYS)
                .maximumSize(102400)
                .build((key -> {
                            KqZzsfwMattersDeduplicate dup = deduplicateService.getOne(
                                    Wrappers.lambdaQuery(KqZzsfwMattersDeduplicate.class)
                                            .eq(KqZzsfwMattersDeduplicate::getQlName, key)
                                            .last("limit 1")
                                            .isNotNull(KqZzsfwMattersDeduplicate::getWebapplyurl)
                            );
                            if (Objects.isNull(dup)) {
                                return null;
                            }
                            return dup.getWebapplyurl();
                        }
                ));
        mattersDupCache = Caffeine
                .newBuilder()
                .refreshAfterWrite(7L, TimeUnit.DAYS)
                .maximumSize(102400)
                .build((key -> deduplicateService.getOne(
                            Wrappers.lambdaQuery(KqZzsfwMattersDeduplicate.class)
                                    .eq(KqZzsfwMattersDeduplicate::getQlName, key.getQlName())
                                    .eq(KqZzsfwMattersDeduplicate::getWebapplyurl, key.getWebapplyurl())
                                    .last("limit 1")
                                    .isNotNull(KqZzsfwMattersDeduplicate::getWebapplyurl)
                    )));

        return initMatterCache();
    }

}
