package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;

import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * 智政服务网 目录 服务类
 * </p>
 *
 */
public interface IKqZzsfwMenuService extends IService<KqZzsfwMenu> {

    /**
     * 根据窗口ID获取对应的事项数量
     * @param windowIds 窗口ID
     * @return Map<窗口ID, 事项数量>
     */
    Map<Integer, Integer> matterCountByWindowIds(Collection<Integer> windowIds);

}
