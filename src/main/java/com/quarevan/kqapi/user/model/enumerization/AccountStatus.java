/*
 * Two account states; eq compares a string with the exact constant name.
 */
package com.quarevan.kqapi.user.model.enumerization;

/**
 * 账号状态
 */
public enum AccountStatus {

    ENABLE,

    DISABLE;

    public boolean eq(String status) {
        return this.name().equals(status);
    }
}
