/*
 * Enumerates user roles, each paired with a human-readable display label exposed through a
 * generated getter.
 */
package com.quarevan.kqapi.common.enumeration;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum RoleEnum {

    engineer("工程师"),

    project_manager("项目经理"),

    project_leader("项目负责人"),

    enterprise_admin("企业管理员"),

    regional_general_manager("地区总经理"),

    driver("驾驶员"),

    super_admin("超级管理员"),

    driver_admin("车管员");

    /**
     * Matches the exact, case-sensitive constant name rather than the display label; a null
     * argument yields false.
     */
    public boolean eq(String name) {
        return name().equals(name);
    }

    @Getter
    private final String displayName;

}
