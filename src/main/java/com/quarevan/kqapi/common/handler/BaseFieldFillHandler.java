/*
 * MyBatis-Plus metadata handler that stamps audit fields on entities: on insert it sets the create
 * and update user and time fields named in BaseFieldConst, and on update only the update pair. The
 * user id comes from the login context. fillStrategy sets a field only while its value is still
 * null, so values already set on the entity are kept.
 */
package com.quarevan.kqapi.common.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.quarevan.kqapi.common.constant.BaseFieldConst;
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
        // Without a logged-in user, 0 is recorded as the user id.
        return 0L;
    }

    @Override
    public void insertFill(MetaObject metaObject) {
        // One id and one timestamp are taken once, so the create and update fields of a new row
        // hold identical values.
        final long userId = getUserId();
        final LocalDateTime now = LocalDateTime.now();
        this.fillStrategy(metaObject, BaseFieldConst.CREATE_BY, userId);
        this.fillStrategy(metaObject, BaseFieldConst.CREATE_ON, now);
        this.fillStrategy(metaObject, BaseFieldConst.UPDATE_BY, userId);
        this.fillStrategy(metaObject, BaseFieldConst.UPDATE_ON, now);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        // Only the update pair is touched here, so the create fields keep whatever was stored at
        // insert.
        this.fillStrategy(metaObject, BaseFieldConst.UPDATE_BY, getUserId());
        this.fillStrategy(metaObject, BaseFieldConst.UPDATE_ON, LocalDateTime.now());
    }
}
