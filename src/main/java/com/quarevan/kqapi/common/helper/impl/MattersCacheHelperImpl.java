/*
 * Guards a cache of deduplicated matter records with blank-argument checks and hands lookups, the
 * full listing and reloading to AbstractMatterCacheHelper, which owns the mattersDupCache field
 * exposed here as a LoadingCache keyed by MatterKey. As a Spring component it is shared as one
 * instance, so every caller works against the same cache.
 */
package com.quarevan.kqapi.common.helper.impl;

import com.github.benmanes.caffeine.cache.LoadingCache;
import com.quarevan.kqapi.common.helper.MatterCacheHelper;
import com.quarevan.kqapi.common.helper.basic.AbstractMatterCacheHelper;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.model.entity.MatterKey;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MattersCacheHelperImpl extends AbstractMatterCacheHelper implements MatterCacheHelper {
    private static final Logger log = LoggerFactory.getLogger(MattersCacheHelperImpl.class);

    @Override
    public KqZzsfwMattersDeduplicate getMatter(String qlName, String webapplyurl) {
        // Both names are needed for the lookup, so a null, empty or whitespace-only value returns
        // null without touching the cache.
        if (StringUtils.isBlank(qlName) || StringUtils.isBlank(webapplyurl)) {
            return null;
        }
        return super.get(qlName, webapplyurl);
    }

    @Override
    public String getUrl(String qlName) {
        if (StringUtils.isBlank(qlName)) {
            return null;
        }
        return super.getUrl(qlName);
    }

    @Override
    public List<KqZzsfwMattersDeduplicate> all() {
        return super.all();
    }

    @Override
    public Boolean refreshAll() {
        return super.init();
    }

    @Override
    public LoadingCache<MatterKey, KqZzsfwMattersDeduplicate> getMattersDupCache() {
        return mattersDupCache;
    }
}
