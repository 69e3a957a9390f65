/*
 * Adds a form login to the security chain and also supplies the user lookup it uses. When applied
 * to HttpSecurity, configure builds a username-password filter bound to the configured login path.
 * That filter authenticates with a provider that loads users through loadUserByUsername and
 * compares BCrypt hashes. The handlers it installs end every attempt with JSON instead of a
 * redirect.
 */
package com.quarevan.kqapi.security.password;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.quarevan.basic.util.NdJsonUtil;
import com.quarevan.kqapi.common.model.ApiResponse;
import com.quarevan.kqapi.common.model.Status;
import com.quarevan.kqapi.security.AuthProperties;
import com.quarevan.kqapi.security.model.UserInfoDetails;
import com.quarevan.kqapi.user.model.entity.UserAuth;
import com.quarevan.kqapi.user.model.entity.UserInfo;
import com.quarevan.kqapi.user.model.vo.UserBasicInfoVO;
import com.quarevan.kqapi.user.service.IUserAuthService;
import com.quarevan.kqapi.user.service.IUserInfoService;

import java.io.IOException;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.SecurityConfigurerAdapter;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.web.DefaultSecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.authentication.session.SessionAuthenticationStrategy;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.stereotype.Component;

/**
 * 账号密码登录：在 passwordLoginUrl 上校验用户表里的 BCrypt 密码，成功与失败都返回 JSON；
 * 它也是应用唯一的 UserDetailsService
 */
@Component
public class PasswordAuthSecurityConfig extends SecurityConfigurerAdapter<DefaultSecurityFilterChain, HttpSecurity>
        implements UserDetailsService {

    private final AuthProperties authProperties;
    private final IUserAuthService userAuthService;
    private final IUserInfoService userInfoService;

    public PasswordAuthSecurityConfig(AuthProperties authProperties, IUserAuthService userAuthService,
                                      IUserInfoService userInfoService) {
        this.authProperties = authProperties;
        this.userAuthService = userAuthService;
        this.userInfoService = userInfoService;
    }

    @Override
    public void configure(HttpSecurity http) {
        // The provider loads the user, runs the account checks and only then matches the submitted
        // password against the stored hash, so a disabled account fails before its password is
        // compared.
        DaoAuthenticationProvider provider = new DaoAuthenticationProvider();
        provider.setUserDetailsService(this);
        provider.setPasswordEncoder(new BCryptPasswordEncoder());

        // The filter reads the standard username and password request parameters, so credentials
        // arrive as form fields and not as a JSON body.
        UsernamePasswordAuthenticationFilter filter = new UsernamePasswordAuthenticationFilter();
        // Only POST requests to passwordLoginUrl count as login attempts, and every other request
        // passes through.
        filter.setRequiresAuthenticationRequestMatcher(
                new AntPathRequestMatcher(authProperties.getPasswordLoginUrl(), "POST"));
        filter.setPostOnly(authProperties.getPostOnlyByLogin());
        // A ProviderManager of its own that holds just this provider, so it alone decides logins
        // on this path.
        filter.setAuthenticationManager(new ProviderManager(provider));
        // 沿用会话管理的策略，maximumSessions 与会话固定保护才对本过滤器生效
        filter.setSessionAuthenticationStrategy(http.getSharedObject(SessionAuthenticationStrategy.class));
        // On success, writes status 200 with the principal's id, login name and real name, and no
        // redirect follows.
        filter.setAuthenticationSuccessHandler((request, response, authentication) -> {
            UserInfoDetails details = (UserInfoDetails) authentication.getPrincipal();
            UserBasicInfoVO data = UserBasicInfoVO.builder()
                    .userId(details.getUserId())
                    .userName(details.getUsername())
                    .realName(details.getRealName())
                    .build();
            write(response, HttpStatus.OK, ApiResponse.of(Status.OK.getCode(), Status.OK.getReasonPhrase(), data));
        });
        filter.setAuthenticationFailureHandler((request, response, exception) -> {
            // A disabled account gets its own message, while every other failure, including
            // unknown names and wrong passwords, gets the generic login-failure phrase. Both carry
            // 401 in the status and in the body code.
            String msg = exception instanceof DisabledException ? "账号已被禁用" : Status.LOGIN_BAD.getReasonPhrase();
            write(response, HttpStatus.UNAUTHORIZED, ApiResponse.of(HttpStatus.UNAUTHORIZED.value(), msg, null));
        });
        // Placed at the slot of the standard form-login filter in the chain.
        http.addFilterAt(filter, UsernamePasswordAuthenticationFilter.class);
    }

    @Override
    public UserDetails loadUserByUsername(String username) {
        UserAuth auth = userAuthService.getOne(Wrappers.lambdaQuery(UserAuth.class)
                .eq(UserAuth::getUserName, username)
                .last("limit 1"));
        UserInfo info = Objects.isNull(auth) ? null : userInfoService.getById(auth.getUserId());
        if (Objects.isNull(info)) {
            throw new UsernameNotFoundException(username);
        }
        UserInfoDetails details = new UserInfoDetails();
        details.setUserId(info.getId());
        details.setUsername(auth.getUserName());
        details.setPassword(auth.getPassword());
        details.setRealName(info.getRealName());
        details.setAccountStatus(info.getAccountStatus());
        return details;
    }

    /**
     * Sets the content type before the status and the writer, so the JSON is sent as UTF-8.
     */
    private static void write(HttpServletResponse response, HttpStatus status, ApiResponse<?> body) throws IOException {
        response.setContentType("application/json; charset=utf-8");
        response.setStatus(status.value());
        response.getWriter().write(NdJsonUtil.getInstance().writeValueAsString(body));
    }
}
