/*
 * Returns the inherited login principal cast to UserInfoDetails; a principal of another type
 * throws ClassCastException.
 */
package com.quarevan.kqapi.user.util;

import com.quarevan.basic.auth.AbstractLoginUserUtil;
import com.quarevan.kqapi.security.model.UserInfoDetails;

/**
 * <p>
 * 当前登录用户获取工具类
 * </p>
 *
 */
public class LoginUserUtil extends AbstractLoginUserUtil {

    public static UserInfoDetails loginUserDetail() {
        return (UserInfoDetails) getLoginUserPrincipal();
    }

}
