/*
 * MyBatis-Plus mapper for the Window entity: it inherits the generic CRUD methods from BaseMapper
 * and adds one query for window counts per zone.
 */
package com.quarevan.kqapi.admin.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.admin.model.dto.WindowCountByZoneIdDTO;
import com.quarevan.kqapi.admin.model.entity.Window;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 窗口表 Mapper 接口
 * </p>
 *
 */
public interface WindowMapper extends BaseMapper<Window> {

    /**
     * The collection is bound under the name "zoneIds" for the mapped SQL, and each returned row
     * pairs one zone id with its window count.
     */
    List<WindowCountByZoneIdDTO> selectWindowCountByZoneIds(@Param("zoneIds") Collection<Integer> zoneIds);
}
