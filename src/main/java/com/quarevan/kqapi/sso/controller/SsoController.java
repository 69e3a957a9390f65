/*
 * Exposes two POST endpoints that take the same ticket-or-token request body, run bean validation
 * on it and hand it unchanged to the SSO manager, returning whatever that call returns.
 */
package com.quarevan.kqapi.sso.controller;

import com.quarevan.kqapi.sso.manage.SsoManage;
import com.quarevan.kqapi.sso.model.dto.ReqSsoDTO;
import com.quarevan.kqapi.sso.model.vo.SsoTokenVO;
import com.quarevan.kqapi.sso.model.vo.SsoUserInfoVO;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: sso 控制器
 **/
@Slf4j
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/v1/sso/")
public class SsoController {

    private final SsoManage ssoManage;

    /**
     * Exchanges a login ticket for a token; a blank ticket is rejected inside the manager, not by
     * this method.
     */
    @PostMapping("/token")
    public SsoTokenVO getToken(@Valid @RequestBody ReqSsoDTO reqSsoDTO){
        return ssoManage.getToken(reqSsoDTO);
    }

    @PostMapping("/getUserInfo")
    public SsoUserInfoVO getUserInfo(@Valid @RequestBody ReqSsoDTO reqSsoDTO){
        return ssoManage.getUserInfo(reqSsoDTO);
    }
}
