/*
 * Shared constants covering a cookie key, export paging, a status key and value, comment sizes,
 * stage labels, file-map keys, fixed Chinese phrases, version numbers, duplicate-add messages and
 * a date pattern. As interface fields, all are implicitly public static final.
 */
package com.quarevan.kqapi.common.constant;

/**
 * @description 公共常量
 */
public interface CommonConst {

    String COOKIE_KEY = "ND_JSESSION";

    Integer EXPORT_PAGE_NUMBER = 1;
    /**
     * These are boxed Integers, and 100000 lies outside the small-value Integer cache, so
     * comparing two boxed values with == can be false; use equals or unbox first.
     */
    Integer EXPORT_PAGE_SIZE = 100000;

    String CALL_STATUS = "status";
    String CALL_STATUS_OK_VALUE = "ok";

    /**
     * 各种评论
     */
    Integer COMMENT_MAX_SIZE = 163;
    Integer SUB_COMMENT_SIZE_MIN = 0;
    /**
     * COMMENT_MAX_SIZE above is 163, three more than this maximum of 160.
     */
    Integer SUB_COMMENT_SIZE_MAX = 160;

    /**
     * 评论阶段value
     */
    String PROJECT_DECLARE = "项目申报";
    String UNIT_INNER_AUDIT = "单位内部审核";
    String PRELIMINARY_PREVIEW = "项目预审";
    String DEPT_UNITED_REVIEW = "部门联审";
    String PROVINCE_UNITED_REVIEW = "省级部门联审";

    String ANNUAL_PLAN = "年度计划";
    String CONSTRUCTION_PLAN_REVIEW = "建设方案评审";
    String PROJECT_APPROVAL = "立项批复";
    String TENDER_PURCHASE = "招标采购";
    String PROJECT_PRELIMINARY_INSPECTION = "项目初验";
    String PROJECT_FINAL_INSPECTION = "项目终验";
    String ARCHIVED = "归档";

    /**
     * 文件类常量
     */
    String FILE_NAME = "name";
    String BASIS_FILE_NAME = "fileName";

    /**
     * 文件类常量
     */
    String NULL = "null";
    String TITLE = "title";
    /**
     * Same text as BASIS_FILE_NAME, so a lookup with either constant reads the same key.
     */
    String FILE_NAME_STR = "fileName";
    String FILE_ID_STR = "fileId";
    String ID_STR = "id";
    String FILE_LIST = "fileList";
    /**
     * 常用的书面值
     */
    String ITEM_BASED = "依据项:";
    String ITEM_BASED_FILE_NAME = "依据文件名:";
    String APPENDIX = "文件:";
    String NEW_CONSTRUCTION = "新建";
    String CONTINUED_CONSTRUCTION = "续建";
    String MONTH = "月";
    String ZHI = "至";
    String YEAR = "年";

    /**
     * 版本号
     */
    Integer VERSION_ONE = 1;
    Integer VERSION_SIZE = 2;
    Integer VERSION_JUDGE = -1;

    String COPY = "副本";


    /**
     * Each of these messages begins with a space, so text joined in front of it needs no trailing
     * space.
     */
    String PROJECT_REPEAT = " 项目已在其他评价计划中，请勿重复添加!";
    String APP_REPEAT = " 应用已在其他评价计划中，请勿重复添加!";
    Integer REAPPRAISAL_TYPE = 1;
    Integer VERIFY_TYPE = 2;

    String REPEAT = " 已在其他当前评价计划其他分组中，请勿重复添加!";


    String NORMAL_TIME_PATTERN = "yyyy-MM-dd";

}
