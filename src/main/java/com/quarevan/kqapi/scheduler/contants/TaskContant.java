package com.quarevan.kqapi.scheduler.contants;

public interface TaskContant {

    String DEV = "dev";

    /**
     * dev: 开发服。
     * pre: 预发布
     * prod: 线上
     */
    String PRE = "pre";

    String PROD = "prod";

}
