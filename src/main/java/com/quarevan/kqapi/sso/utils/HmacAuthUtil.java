/*
 * Builds the four authentication headers for a call to the sso service and can reshape such a map
 * into a MultiValueMap. generateHeader takes the path and the current UTC time, signs them through
 * sign, and returns the headers in fixed insertion order.
 */
package com.quarevan.kqapi.sso.utils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * @description: sso 接口的 HMAC 签名请求头
 * 签名串: method + "\n" + path + "\n" + date，
 * 其中 path 为 URL 的路径(不含查询串)，date 为 RFC-1123 格式的 GMT 时间(与 X-HMAC-DATE 头相同)；
 * 用 secretKey 做 HmacSHA256，结果 Base64 编码后放入 X-HMAC-SIGNATURE。
 **/
public class HmacAuthUtil {

    public static final String HEADER_ACCESS_KEY = "X-HMAC-ACCESS-KEY";
    public static final String HEADER_SIGNATURE = "X-HMAC-SIGNATURE";
    public static final String HEADER_ALGORITHM = "X-HMAC-ALGORITHM";
    public static final String HEADER_DATE = "X-HMAC-DATE";
    public static final String ALGORITHM = "hmac-sha256";

    private HmacAuthUtil() {}

    public static Map<String, String> generateHeader(String url, String method, String accessKey, String secretKey) {
        // getPath drops the scheme, host and query and decodes percent escapes, so /sso/token?x=1
        // gives /sso/token. A malformed URL throws IllegalArgumentException.
        String path = URI.create(url).getPath();
        // The same date string is both signed and sent, so the receiver can rebuild the exact
        // signing string.
        String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        // The method is upper-cased, so get and GET sign identically.
        String signature = sign(method.toUpperCase() + "\n" + path + "\n" + date, secretKey);
        Map<String, String> header = new LinkedHashMap<>();
        header.put(HEADER_ACCESS_KEY, accessKey);
        header.put(HEADER_SIGNATURE, signature);
        header.put(HEADER_ALGORITHM, ALGORITHM);
        header.put(HEADER_DATE, date);
        return header;
    }

    public static MultiValueMap<String, String> convertToMultiValueMap(Map<String, String> map) {
        MultiValueMap<String, String> multiValueMap = new LinkedMultiValueMap<>();
        // Each key gets a single value, which is the shape that Spring's HttpHeaders and
        // HttpEntity accept.
        map.forEach(multiValueMap::add);
        return multiValueMap;
    }

    private static String sign(String content, String secretKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Wraps a missing algorithm or a rejected key as an unchecked error, so callers do not
            // have to handle a checked exception.
            throw new IllegalStateException("HmacSHA256 签名失败", e);
        }
    }
}
