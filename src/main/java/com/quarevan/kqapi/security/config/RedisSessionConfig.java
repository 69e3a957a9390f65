/*
 * Stores HTTP sessions in Redis with a one-day idle timeout, under a key namespace built from an
 * optional prefix. It carries the session id in a named cookie and exposes a Redis-backed session
 * registry, so per-user session counts are taken from the stored sessions.
 */
package com.quarevan.kqapi.security.config;

import cn.hutool.core.util.StrUtil;

import com.quarevan.kqapi.security.constant.AuthConst;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.session.FindByIndexNameSessionRepository;
import org.springframework.session.Session;
import org.springframework.session.data.redis.config.annotation.web.http.EnableRedisHttpSession;
import org.springframework.session.security.SpringSessionBackedSessionRegistry;
import org.springframework.session.web.http.CookieHttpSessionIdResolver;
import org.springframework.session.web.http.DefaultCookieSerializer;

/**
 * @desc 管理redis-session存储的的cookie配置
 */
@EnableRedisHttpSession(
    maxInactiveIntervalInSeconds = RedisSessionConfig.SESSION_TIMEOUT,
    redisNamespace = RedisSessionConfig.REDIS_NAMESPACE
)
@Configuration
public class RedisSessionConfig {

    /**
     * 86400 seconds, one day of inactivity.
     */
    static final int SESSION_TIMEOUT = 60 * 60 * 24;
    /**
     * A SpEL expression evaluated against this configuration bean, so the namespace can depend on
     * the injected prefix.
     */
    static final String REDIS_NAMESPACE = "#{redisSessionConfig.getRedisNamespace()}";

    @Value("${nd.cache.def.keyPrefix:}")
    private String keyPrefix;

    public String getRedisNamespace() {
        // For example, prefix app gives app:spring:session, and a blank or missing prefix gives
        // spring:session.
        return (StrUtil.isBlank(this.keyPrefix) ? "" : (this.keyPrefix + ":")) + "spring:session";
    }

    @Bean
    public CookieHttpSessionIdResolver sessionIdResolver() {
        CookieHttpSessionIdResolver sessionIdResolver = new CookieHttpSessionIdResolver();
        DefaultCookieSerializer cookieSerializer = new DefaultCookieSerializer();
        cookieSerializer.setCookieName("KQ_ZZSFW");
        // The cookie lifetime comes from AuthConst and is set apart from the Redis idle timeout
        // above.
        cookieSerializer.setCookieMaxAge(AuthConst.SESSION_TIME_SECONDS);
        sessionIdResolver.setCookieSerializer(cookieSerializer);
        return sessionIdResolver;
    }

    /**
     * maximumSessions 按 redis 中该用户的会话计数，退出或踢下线后即释放
     */
    @Bean
    public SpringSessionBackedSessionRegistry<? extends Session> sessionRegistry(
            FindByIndexNameSessionRepository<? extends Session> sessionRepository) {
        return new SpringSessionBackedSessionRegistry<>(sessionRepository);
    }

}
