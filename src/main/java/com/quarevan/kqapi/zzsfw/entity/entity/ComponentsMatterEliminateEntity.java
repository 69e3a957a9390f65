/*
 * Maps one row of the components_matter_eliminate table: a matter name, a deletion marker and an
 * elimination time, with a database-generated key.
 */
package com.quarevan.kqapi.zzsfw.entity.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.sql.Timestamp;

@Data
@TableName("components_matter_eliminate")
public class ComponentsMatterEliminateEntity {
    @ApiModelProperty("id主键")
    @TableId(type = IdType.AUTO)
    private Long id;

    private String qlName;

    private Timestamp eliminateTime;

    private String isDelete;

    /**
     * Sets only the name and deletion marker, so id and eliminateTime stay null and the id is left
     * to the auto-increment column.
     */
    public ComponentsMatterEliminateEntity(String qlName, String isDelete) {
        this.qlName = qlName;
        this.isDelete = isDelete;
    }
}
