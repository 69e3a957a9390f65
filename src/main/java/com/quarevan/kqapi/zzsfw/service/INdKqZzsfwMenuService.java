package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.entity.entity.NdKqZzsfwMenu;

/**
 * <p>
 * 窗口菜单 服务类
 * </p>

 */
public interface INdKqZzsfwMenuService extends IService<NdKqZzsfwMenu> {

}
