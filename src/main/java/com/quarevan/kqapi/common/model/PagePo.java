/*
 * Paging input that defaults to page 1 with 10 rows. page() wraps it for MyBatis-Plus, so page 2
 * of size 10 covers rows 11 to 20.
 */
package com.quarevan.kqapi.common.model;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分页请求参数
 */
@Data
public class PagePo {

    @ApiModelProperty("页码")
    private Integer pageNumber = 1;

    @ApiModelProperty("每页条数")
    private Integer pageSize = 10;

    public <T> Page<T> page() {
        return new Page<>(pageNumber, pageSize);
    }
}
