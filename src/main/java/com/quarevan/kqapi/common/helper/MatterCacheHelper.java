/*
 * Lookup contract for cached matters: fetch one by name and apply URL, fetch a URL by name, list
 * every cached entry, rebuild the cache, and expose the underlying Caffeine loading cache.
 */
package com.quarevan.kqapi.common.helper;

import com.github.benmanes.caffeine.cache.LoadingCache;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.model.entity.MatterKey;

import java.util.List;

/**
 * 事项缓存
 *
 */
public interface MatterCacheHelper {

    KqZzsfwMattersDeduplicate getMatter(String name, String webapplyurl);

    String getUrl(String name);

    List<KqZzsfwMattersDeduplicate> all();

    Boolean refreshAll();

    LoadingCache<MatterKey, KqZzsfwMattersDeduplicate> getMattersDupCache();
}
