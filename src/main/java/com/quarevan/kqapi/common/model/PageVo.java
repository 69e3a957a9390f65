/*
 * Wraps one page of query results with either a total count or a next-page flag. Each constructor
 * and factory fills just one of the two and leaves the other null, and Lombok generates the
 * remaining accessors and equality.
 */
package com.quarevan.kqapi.common.model;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Collection;
import java.util.Collections;

/**
 * 分页结果封装
 *
 * @param <T> 元素泛型
 */
@Data
@NoArgsConstructor
public class PageVo<T> {

    /**
     * 记录
     */
    private Collection<T> records;

    /**
     * 记录总数，如果不需要返回总数可置空
     */
    private Long total;

    /**
     * 是否有下一页，当不需要返回总数时，可以通过该字段是否有下一页来满足知道还有没有下一页。
     */
    private Boolean hasNextPage;

    public PageVo(Collection<T> records, Boolean hasNextPage) {
        this.records = records;
        this.hasNextPage = hasNextPage;
    }

    public PageVo(Collection<T> records, Long total) {
        this.records = records;
        this.total = total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public static <T> PageVo<T> of(Collection<T> data, Long total) {
        return new PageVo<>(data, total);
    }

    /**
     * Widens an Integer count to Long; a null total throws NullPointerException on unboxing.
     */
    public static <T> PageVo<T> of(Collection<T> data, Integer total) {
        return new PageVo<>(data, total.longValue());
    }

    public static <T> PageVo<T> of(Collection<T> data, Boolean hasNextPage) {
        return new PageVo<>(data, hasNextPage);
    }

    /**
     * An empty page reports total 0 with an immutable empty list, so callers must not add to its
     * records.
     */
    public static <T> PageVo<T> empty() {
        return new PageVo<>(Collections.emptyList(), 0L);
    }

}
