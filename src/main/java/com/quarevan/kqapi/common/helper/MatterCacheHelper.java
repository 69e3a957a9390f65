package com.quarevan.kqapi.common.helper;

import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;

import java.util.List;

/**
 * 事项缓存
 *
 */
public interface MatterCacheHelper {

    KqZzsfwMattersDeduplicate getMatter(String name, String auth);

    String getUrl(String name);

    List<KqZzsfwMattersDeduplicate> all();

    Boolean refreshAll();
}
