/*
 * Default values for tree nodes, sort order and a dictionary placeholder, all implicitly public
 * static final.
 */
package com.quarevan.kqapi.common.constant;

public interface DefValConst {

    /**
     * 根节点
     */
    String ROOT_PATH = ",";

    /**
     * 默认树层级
     */
    Integer TREE_GRADE = 0;

    /**
     * 默认父ID
     */
    Long PARENT_ID = 0L;

    /**
     * 默认排序值
     */
    Integer SORT_VALUE =  0;

    /**
     * 字典占位值
     */
    String DICT_PLACEHOLDER = "###";

}
