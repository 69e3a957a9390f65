/*
 * Once a day, records for each menu entry that has a web apply URL whether that URL answers, by
 * writing YES or NO into its has-url flag. Only the machine whose host name equals the configured
 * one does this. It probes the URLs one after another and updates each row straight after its
 * probe.
 */
package com.quarevan.kqapi.scheduler.task;

import cn.hutool.core.date.StopWatch;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.quarevan.kqapi.common.enumeration.CommonEnum;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 检查菜单链接是否可以访问
 */
@Slf4j
@Component
public class CheckMattersUrlTask {
    @Value("${hostname}")
    public String HOST;
    @Autowired
    private IKqZzsfwMenuService menuService;

    /**
     * Spring cron: second 0, minute 0, hour 9, every day.
     */
    @Scheduled(cron = "0 0 9 * * ?")
    public void doTask() throws UnknownHostException, MalformedURLException {
        // Any other machine logs both names and returns without touching the table.
        if (!HOST.equals(InetAddress.getLocalHost()
                .getHostName())) {
            log.info("定时器没开启或者host不对! {}:{}", HOST, InetAddress.getLocalHost()
                    .getHostName());
            return;
        }
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        // The query drops null URLs, but empty or whitespace-only ones still come back and are
        // skipped in the loop.
        List<KqZzsfwMenu> menus = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class)
                .isNotNull(KqZzsfwMenu::getWebapplyurl));
        for (KqZzsfwMenu menu : menus) {
            if (StringUtils.isBlank(menu.getWebapplyurl())) {
                continue;
            }
            // Starts as NO, so a failed or rejected probe leaves the flag NO.
            CommonEnum hasUrl = CommonEnum.NO;
            try {
                URL url = new URL(menu.getWebapplyurl());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Five seconds each for connect and read, so one dead link can hold the pass for
                // about ten seconds.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // Any status below 400 counts as reachable: a 200 or a 302 gives YES, while a 404
                // or a 500 stays NO.
                if (connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST) {
                    hasUrl = CommonEnum.YES;
                }
                connection.disconnect();
            } catch (IOException e) {
                log.info("链接无法访问 {}:{}", menu.getWebapplyurl(), e.getMessage());
            }
            // The flag is written for every probed row, so a link that recovers flips back to YES.
            menuService.update(Wrappers.lambdaUpdate(KqZzsfwMenu.class).eq(KqZzsfwMenu::getId, menu.getId())
                    .set(KqZzsfwMenu::getHasUrl, hasUrl.getCode()));
        }
        stopWatch.stop();
        log.info("链接检查结束====={}s", stopWatch.getTotalTimeSeconds());
    }
}
