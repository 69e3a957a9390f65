/*
 * Binds the security.auth keys of the profile-specific YAML file, loaded through the custom
 * property source factory, onto these fields. It also offers the two URL lists as arrays, because
 * the security builder takes URL patterns as varargs.
 */
package com.quarevan.kqapi.security;

import com.quarevan.basic.factory.PropertySourceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * @desc: yml => auth-${spring.profiles.active}.yml文件的配置属性
 */
@Configuration
@PropertySource(
    value = "classpath:security/auth-${spring.profiles.active}.yml",
    encoding = "utf-8",
    factory = PropertySourceFactory.class)
@ConfigurationProperties(prefix = "security.auth")
@Component
@Data
public class AuthProperties {

    private Boolean postOnlyByLogin = true;

    private String authRequireUrl;

    private String invalidSessionUrl;

    private String passwordLoginUrl;

    private String logoutUrl;

    private List<String> ignoreAuthUrls;

    private List<String> ignoreCsrfUrls;

    /**
     * Starts as an empty map, so it is not null when the file has no roleMap entry.
     */
    private Map<String, List<String>> roleMap = new HashMap<>();

    public String[] getIgnoreAuthUrlsArray() {
        // Because the array is sized exactly, toArray fills and returns this same array; if the
        // list was never bound, this throws NullPointerException.
        String[] stringArray = new String[this.ignoreAuthUrls.size()];
        return this.ignoreAuthUrls.toArray(stringArray);
    }

    public String[] getIgnoreCsrfUrlsArray() {
        String[] stringArray = new String[this.ignoreCsrfUrls.size()];
        return this.ignoreCsrfUrls.toArray(stringArray);
    }

}
