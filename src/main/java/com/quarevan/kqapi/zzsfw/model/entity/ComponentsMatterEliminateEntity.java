/*
 * Maps rows of the components_matter_eliminate table to a matter's name, its elimination time and
 * a delete flag, with the database assigning the id.
 */
package com.quarevan.kqapi.zzsfw.model.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.sql.Timestamp;

@TableName("components_matter_eliminate")
@Data
@NoArgsConstructor
public class ComponentsMatterEliminateEntity {

    @TableId(type = IdType.AUTO)
    @ApiModelProperty("id主键")
    private Long id;

    /*
    事项名称
     */
    private String qlName;

    /*
    淘汰时间
     */
    private Timestamp eliminateTime;

    /*
      是否删除
     */
    private String isDelete;

    /**
     * id and eliminateTime start null, and the auto-increment key is filled on insert.
     */
    public ComponentsMatterEliminateEntity(String qlName, String isDelete) {
        this.qlName = qlName;
        this.isDelete = isDelete;
    }

}
