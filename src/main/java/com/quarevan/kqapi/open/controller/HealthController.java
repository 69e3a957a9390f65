/*
 * Serves GET /health with a fixed JSON object of descriptive fields plus the current server time,
 * so a caller can see that the service answers.
 */
package com.quarevan.kqapi.open.controller;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Validated
@RestController
@RequestMapping
public class HealthController {
    @GetMapping("/health")
    public JSONObject health() {
        JSONObject json = new JSONObject();
        // The "code" value is a string in the body and is separate from the HTTP status of the
        // response.
        json.put("code", "200");
        json.put("area", "柯桥区");
        json.put("chargePerson","张*");
        json.put("appName","企业线上平台");
        json.put("mobile","100*****000");
        // Uses the server's default time zone and second precision, with no zone offset in the
        // text.
        json.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        json.put("dept","产业发展科");
        return json;
    }
}
