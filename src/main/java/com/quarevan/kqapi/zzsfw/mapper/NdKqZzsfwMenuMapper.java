package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.entity.entity.NdKqZzsfwMenu;

/**
 * <p>
 * 窗口菜单 Mapper 接口
 * </p>

 */
public interface NdKqZzsfwMenuMapper extends BaseMapper<NdKqZzsfwMenu> {

}
