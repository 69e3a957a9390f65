/*
 * Exposes GET endpoints under /api/v1/task/ that start scheduling jobs on demand. Each handler
 * hands off directly to one injected task or manager bean on the request thread. The HTTP call
 * therefore blocks until the job finishes, and any exception the job throws reaches the caller
 * instead of the success text.
 */
package com.quarevan.kqapi.scheduler.controller;

import com.quarevan.kqapi.scheduler.manage.SynManage;
import com.quarevan.kqapi.scheduler.task.CheckMattersUrlTask;
import com.quarevan.kqapi.scheduler.task.RemoveMattersTask;
import com.quarevan.kqapi.scheduler.task.SynTask;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Validated
@RestController
@RequestMapping("/api/v1/task/")
@Api(value = "TaskController",tags = "柯桥-定时控制器")
@AllArgsConstructor
public class TaskController {
    private final RemoveMattersTask removeMattersTask;

    private final CheckMattersUrlTask checkMattersUrlTask;

    private final SynTask synTask;

    private final SynManage synManage;


    @ApiOperation(value = "主动调删除数据", notes = "主动调删除数据")
    @GetMapping("/remove-matters")
    public void removeMatters() throws UnknownHostException {
        // The void return gives an empty response body, so only the status shows whether the job
        // succeeded.
        removeMattersTask.doTask();
    }

    @ApiOperation(value = "主动同步三表", notes = "主动同步三表")
    @GetMapping("/syn-data")
    public void synData() throws UnknownHostException {
        synManage.synData();
    }


    @ApiOperation(value = "同步菜单链接数据", notes = "同步菜单链接数据")
    @GetMapping("/syn")
    public String synMenu() throws UnknownHostException {
        synTask.synData();
        // The fixed success text is returned only when synData returns normally.
        return "同步成功";
    }

    @ApiOperation(value = "剔除某个菜单组件名称数据", notes = "英文逗号','分割")
    @GetMapping("/synEliminate")
    public String synEliminate(String keys){
        // keys is not marked required, so a request without it leaves keys null and split throws.
        // For example, "a,,b" splits to ["a", "", "b"], and String.split drops trailing empty
        // parts, so "a,b," gives ["a", "b"].
        return synTask.synEliminate(Arrays.asList(keys.split(",")));
    }

    @ApiOperation(value = "同步单个菜单组件名称", notes = "同步菜单链接数据")
    @GetMapping("/synSingle")
    public String synSingle( String key){
        // key is passed through unchecked and may be null when the parameter is absent.
        synTask.synSingle(key);
        return "同步成功";
    }


    @ApiOperation(value = "同步菜单链接数据", notes = "同步菜单链接数据")
    @GetMapping("/syn-menu")
    public String synMenuData() throws UnknownHostException {
        synTask.synMenu();
        return "同步成功";
    }


    @ApiOperation(value = "check链接",notes = "check链接")
    @GetMapping("/check-url")
    public String checkUrl() throws UnknownHostException, MalformedURLException {
        // The declared MalformedURLException can propagate from the task out through this handler.
        checkMattersUrlTask.doTask();
        return "操作成功";
    }


}
