package com.quarevan.kqapi.common.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.quarevan.kqapi.user.util.LoginUserUtil;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 公共字段自动填充类
 * </p>
 *
 */
@Component
public class BaseFieldFillHandler implements MetaObjectHandler {
    private static final Logger log = LoggerFactory.getLogger(BaseFieldFillHandler.class);

    private Long getUserId() {
        if (LoginUserUtil.isLogin()) {
            return LoginUserUtil.getUserId();
        }
        return 0L;
    }

    @Override
    public void insertFill(MetaObject metaObject) {
        final long userId = getUserId();
        final LocalDateTime now = LocalDateTime.now();
        this.fillStrategy(metaObject, "createBy", userId);
        this.fillStrategy(metaObject, "createOn", now);
        this.fillStrategy(metaObject, "updateBy", userId);
        this.fillStrategy(metaObject, "updateOn", now);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        this.fillStrategy(metaObject, "updateBy", getUserId());
        this.fillStrategy(metaObject, "updateOn", LocalDateTime.now());
    }
}
