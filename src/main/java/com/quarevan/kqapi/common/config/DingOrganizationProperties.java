package com.quarevan.kqapi.common.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * @ClassName DingOrganizationProperties.java
 */
@Configuration
@ConfigurationProperties(prefix = "organization")
@Data
public class DingOrganizationProperties {

    /**
     * 部门白名单
     */
    private List<String> deptVisibleScopes = new ArrayList<>();
}
