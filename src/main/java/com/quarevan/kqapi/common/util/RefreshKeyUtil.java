/*
 * Obtains a request secret from a remote gateway over HTTP POST, starting from either an app
 * secret or a refresh secret. Both methods sign the call by hashing appKey, the secret and
 * requestTime concatenated as strings. They send appKey, sign and requestTime as parameters
 * through HttpUtil and read requestSecret from the response's datas object.
 */
package com.quarevan.kqapi.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RefreshKeyUtil {
    private static final Logger log = LoggerFactory.getLogger(RefreshKeyUtil.class);

    public static String getRequestSecret(String appKey, String appSecret, Long requestTime) throws IOException {
        HttpUtil httpUtil = HttpUtil.getInstance();
        log.info("请求密钥");
        //签名
        String sign = Md5Utils.hash(appKey+appSecret+requestTime);
        String refreshUrl = "http://interface.zjzwfw.gov.cn/gateway/app/refreshTokenByKey.htm";
        log.info(refreshUrl);
        Map<String,String> map = new HashMap<>();
        map.put("appKey",appKey);
        map.put("sign", sign);
        map.put("requestTime", requestTime+"");
        String result = httpUtil.sendHttpPost(refreshUrl, map);
        log.info(result);
        JSONObject dataJson = JSON.parseObject(result).getJSONObject("datas");
        if(Objects.nonNull(dataJson)) {
            return  dataJson.getString("requestSecret");
        }
        // Without a datas object the whole response body is returned, so the result is either a
        // secret or the raw reply text.
        return result;
    }

    /**
     * Follows the same flow as getRequestSecret, but the hash uses refreshSecret and the call goes
     * to the second gateway address.
     */
    public static String refreshSecret(String appKey, String refreshSecret, Long requestTime) throws IOException {
        HttpUtil httpUtil = HttpUtil.getInstance();
        log.info("刷新密钥");
        //签名
        String refreshSign = Md5Utils.hash(appKey+refreshSecret+requestTime);
        String refreshUrl = "http://interface.zjzwfw.gov.cn/gateway/app/refreshTokenBySec.htm";
        log.info(refreshUrl);
        Map<String,String> map = new HashMap<>();
        map.put("appKey",appKey);
        map.put("sign", refreshSign);
        map.put("requestTime", requestTime+"");
        String result = httpUtil.sendHttpPost(refreshUrl, map);
        log.info(result);
        JSONObject dataJson = JSON.parseObject(result).getJSONObject("datas");
        if(Objects.nonNull(dataJson)) {
            return  dataJson.getString("requestSecret");
        }
        return result;
    }

}
