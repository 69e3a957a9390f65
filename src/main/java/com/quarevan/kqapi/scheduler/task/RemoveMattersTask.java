/*
 * Once a day at 14:50 it deletes every row of the shared matters table. It does this only on a
 * machine whose host name equals the configured hostname and only when the active profile equals
 * TaskContant.PROD. Otherwise it logs the reason and returns. After the delete it logs how many
 * rows remain and how many seconds the run took.
 */
package com.quarevan.kqapi.scheduler.task;

import cn.hutool.core.date.StopWatch;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.quarevan.kqapi.scheduler.contants.TaskContant;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;
import com.quarevan.kqapi.zzsfw.service.IDscSxAdsShareItemQltQlsxCommonIDVKqService;

import java.net.InetAddress;
import java.net.UnknownHostException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 清空事项
 */
@Slf4j
@Component
public class RemoveMattersTask {
    /**
     * The local host name must match this value exactly, or the run is skipped.
     */
    @Value("${hostname}")
    public String HOST;
    @Value("${spring.profiles.active}")
    public String active;
    @Autowired
    private IDscSxAdsShareItemQltQlsxCommonIDVKqService kqService;

    @Scheduled(cron = "0 50 14 * * ?")
    public void doTask() throws UnknownHostException {
        // getLocalHost can throw UnknownHostException, which leaves doTask before any delete
        // happens.
        if (!HOST.equals(InetAddress.getLocalHost()
                .getHostName())) {
            log.info("定时器没开启或者host不对! {}:{}", HOST, InetAddress.getLocalHost()
                    .getHostName());
            return;
        }
        if (!TaskContant.PROD.equals(active)) {
            log.info("非正式环境不用删除!");
            return;
        }
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        //清空
        log.info("删除事项表 所有数据 等待新数据推上来");
        // The lambda query has no conditions, so remove targets every row. A false result means no
        // rows were affected, and then no success line is logged.
        if (kqService.remove(Wrappers.lambdaQuery(DscSxAdsShareItemQltQlsxCommonIDVKq.class))) {
            log.info("删除成功");
        }
        // The count is taken after the delete, so a non-zero value in the log shows the table was
        // not left empty.
        long count = kqService.count();
        log.info("当前表里还有数据 :{}条", count);
        stopWatch.stop();
        log.info("数据同步任务结束====={}s", stopWatch.getTotalTimeSeconds());
    }
}
