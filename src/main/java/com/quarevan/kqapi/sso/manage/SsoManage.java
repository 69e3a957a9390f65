/*
 * Calls a remote SSO service over HTTP. Each public method checks one request field, builds auth
 * headers for its own URL from the configured access and secret keys, and posts the request object
 * as the body through the injected RestTemplate. getToken turns a ticket into a token, and
 * getUserInfo requires a non-blank token in the request.
 */
package com.quarevan.kqapi.sso.manage;

import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.sso.model.dto.ReqSsoDTO;
import com.quarevan.kqapi.sso.model.vo.SsoTokenVO;
import com.quarevan.kqapi.sso.model.vo.SsoUserInfoVO;
import com.quarevan.kqapi.sso.utils.HmacAuthUtil;

import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * @description: sso 调用接口
 **/
@Slf4j
@Component
@RequiredArgsConstructor
public class SsoManage {

    @Value("${sso.token.internet-url}")
    private String tokenUrl;
    @Value("${sso.user-info.internet-url}")
    private String userInfoUrl;
    @Value("${sso.access-key}")
    private String accessKey;
    @Value("${sso.secret-key}")
    private String secretKey;

    /**
     * 应用标识
     */
    @Value("${sso.app-id}")
    private String appId;

    private final RestTemplate restTemplate;

    // 基于登录票据获取token
    public SsoTokenVO getToken(ReqSsoDTO reqSsoDTO){
        String ticketId = reqSsoDTO.getTicketId();
        // isBlank treats null, empty and whitespace-only tickets alike as missing, so each of them
        // ends in BizException.
        if (StringUtils.isBlank(ticketId)) {
            throw new BizException("登录票据不能为空!");
        }
        // Headers are built on every call from this endpoint's URL and the POST method name, so
        // the two endpoints never share a header set.
        Map<String, String> header = HmacAuthUtil.generateHeader(tokenUrl, HttpMethod.POST.name(), accessKey, secretKey);
        MultiValueMap<String, String> multiValueMap = HmacAuthUtil.convertToMultiValueMap(header);
        // The app id is written into the caller's DTO, so the object passed in is modified before
        // sending; getUserInfo does not add it.
        reqSsoDTO.setAppId(appId);
        HttpEntity<Object> httpEntity = new HttpEntity<>(reqSsoDTO, multiValueMap);
        // Post
        SsoTokenVO res = restTemplate.postForObject(tokenUrl, httpEntity, SsoTokenVO.class);
        // Only whether a body came back is logged, not the token itself; a null result is returned
        // to the caller as is.
        log.info("[RestTemplateTest-基于单点登录票据换取请求token] http request, response received :{}", res != null);
        return res;
    }


    //获取用户信息
    public SsoUserInfoVO getUserInfo(ReqSsoDTO reqSsoDTO){
        String token = reqSsoDTO.getToken();
        if (StringUtils.isBlank(token)) {
            throw new BizException("token不能为空!");
        }
        Map<String, String> header = HmacAuthUtil.generateHeader(userInfoUrl, HttpMethod.POST.name(), accessKey, secretKey);
        MultiValueMap<String, String> multiValueMap = HmacAuthUtil.convertToMultiValueMap(header);
        HttpEntity<Object> httpEntity = new HttpEntity<>(reqSsoDTO,multiValueMap);
        // Post
        SsoUserInfoVO res = restTemplate.postForObject(userInfoUrl, httpEntity, SsoUserInfoVO.class);
        log.info("[RestTemplateTest-基于token获取用户信息] http request, response received :{}", res != null);
        return res;
    }
}
