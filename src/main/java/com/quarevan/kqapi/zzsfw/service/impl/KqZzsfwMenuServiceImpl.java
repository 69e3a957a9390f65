/*
 * Answers matter counts per window ID by running the mapper's aggregate query and reshaping its
 * rows into a map, on top of the generic menu CRUD inherited from the MyBatis-Plus base service.
 */
package com.quarevan.kqapi.zzsfw.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.basic.util.CollUtils;
import com.quarevan.kqapi.admin.model.dto.MatterCountByWindowIdDTO;
import com.quarevan.kqapi.zzsfw.mapper.KqZzsfwMenuMapper;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 智政服务网 目录 服务实现类
 * </p>
 *
 */
@Service
public class KqZzsfwMenuServiceImpl extends ServiceImpl<KqZzsfwMenuMapper, KqZzsfwMenu> implements IKqZzsfwMenuService {

    @Override
    public Map<Integer, Integer> matterCountByWindowIds(Collection<Integer> windowIds) {
        // A null or empty collection returns the immutable empty map without touching the
        // database, so callers must not add entries to the result.
        if (CollUtil.isEmpty(windowIds)) {
            return Collections.emptyMap();
        }
        List<MatterCountByWindowIdDTO> matterCountByWindowIds = baseMapper.selectMatterCountByWindowIds(windowIds);
        // Each row becomes one entry: window ID as the key, matter count as the value.
        return CollUtils.listToMap(matterCountByWindowIds, MatterCountByWindowIdDTO::getWindowId, MatterCountByWindowIdDTO::getMatterCount);
    }

}
