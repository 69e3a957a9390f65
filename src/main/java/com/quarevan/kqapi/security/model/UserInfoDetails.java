/*
 * Login principal that loadUserByUsername builds from a login row and a profile row. Spring
 * Security reads its password hash and flags during login, and the success handler reads userId
 * and realName from it.
 */
package com.quarevan.kqapi.security.model;

import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import java.util.Collection;
import java.util.Collections;

import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 登录用户信息
 */
@Data
public class UserInfoDetails implements UserDetails {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String username;

    private String password;

    private String realName;

    private AccountStatus accountStatus;

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Grants no authorities, so access rules cannot depend on roles.
        return Collections.emptyList();
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    /**
     * This is the only flag that varies: a null or non-ENABLE status makes it false, which
     * DaoAuthenticationProvider reports as a DisabledException.
     */
    @Override
    public boolean isEnabled() {
        return AccountStatus.ENABLE.equals(accountStatus);
    }
}
