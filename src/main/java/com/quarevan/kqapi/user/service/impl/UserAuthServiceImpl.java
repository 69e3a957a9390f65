/*
 * Looks up and deletes UserAuth rows by user id, built on the generic MyBatis-Plus service for
 * UserAuthMapper; both methods filter with the same lambda condition on UserAuth::getUserId.
 */
package com.quarevan.kqapi.user.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.kqapi.user.mapper.UserAuthMapper;
import com.quarevan.kqapi.user.model.entity.UserAuth;
import com.quarevan.kqapi.user.service.IUserAuthService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 登录绑定 服务实现类
 * </p>
 *
 */
@Service
public class UserAuthServiceImpl extends ServiceImpl<UserAuthMapper, UserAuth> implements IUserAuthService {

    @Override
    public List<UserAuth> listByUserId(Long userId) {
        return list(Wrappers.lambdaQuery(UserAuth.class).eq(UserAuth::getUserId, userId));
    }

    @Override
    public void removeByUserId(Long userId) {
        // Deletes through baseMapper in one statement, removing every row whose userId equals the
        // argument.
        baseMapper.delete(Wrappers.lambdaQuery(UserAuth.class).eq(UserAuth::getUserId, userId));
    }

}
