/*
 * Region level numbers and six-digit region code strings, held as interface constants.
 */
package com.quarevan.kqapi.common.constant;

public interface RegionConst {

    int RL_PROVINCE = 1;
    int RL_CITY = 2;
    int RL_COUNTY = 3;

    /**
     * 丽水市code
     */
    String RC_LS = "331100";

    /**
     * 丽水开发区code
     */
    String LS_KF = "331118";
    /**
     * 丽水开发区 新code
     */
    String LS_KF_IRS = "331151";

    /**
     * 丽水市本级 code
     */
    String RC_LS_SBJ_IRS = "331101";

    /**
     * 遂昌县code
     */
    String RC_SC = "331123";

    String LS_KF_NAME = "开发区";

    /**
     * 中国行政区code
     */
    String RC_CHINA = "100000";

    /**
     * 浙江code
     */
    String RC_ZJ = "330000";

    /**
     * A long, unlike the String codes above, so it cannot be compared with them directly.
     */
    long PID_CHINA = 0L;
}
