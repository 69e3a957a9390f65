/*
 * Stand-in for the maker's library (not served by any registry): reads the logged-in user from
 * Spring Security's context. The principal must expose getUserId().
 */
package com.quarevan.basic.auth;

import java.lang.reflect.Method;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public abstract class AbstractLoginUserUtil {

    public static Object getLoginUserPrincipal() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        return authentication == null ? null : authentication.getPrincipal();
    }

    public static boolean isLogin() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        return authentication != null && authentication.isAuthenticated()
                && !(authentication instanceof AnonymousAuthenticationToken);
    }

    public static Long getUserId() {
        Object principal = getLoginUserPrincipal();
        try {
            Method method = principal.getClass().getMethod("getUserId");
            return (Long) method.invoke(principal);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("登录用户没有用户ID", e);
        }
    }
}
