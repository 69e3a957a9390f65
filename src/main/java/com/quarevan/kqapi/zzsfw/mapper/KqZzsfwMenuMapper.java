/*
 * MyBatis-Plus mapper for KqZzsfwMenu rows: BaseMapper gives the generic CRUD, and one custom
 * query counts matters per window.
 */
package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.admin.model.dto.MatterCountByWindowIdDTO;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 政务服务网对接接口目录表 mapper 接口
 * </p>
 *
 *
 */
public interface KqZzsfwMenuMapper extends BaseMapper<KqZzsfwMenu> {

    /**
     * The collection is bound under the name windowIds, so the mapped SQL must refer to it by that
     * name.
     */
    List<MatterCountByWindowIdDTO> selectMatterCountByWindowIds(@Param("windowIds") Collection<Integer> windowIds);
}
