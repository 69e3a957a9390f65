/*
 * Service over the user info table that adds two default queries built with lambda wrappers: one
 * reads a single user's real name, the other filters a set of users by status.
 */
package com.quarevan.kqapi.user.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.user.model.entity.UserInfo;
import com.quarevan.kqapi.user.model.enumerization.AccountStatus;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * <p>
 * 用户信息表 服务类
 * </p>
 *
 */
public interface IUserInfoService extends IService<UserInfo> {

    default String getRealName(Long userId) {
        // Only the real name column is selected, so the other fields of the fetched entity stay
        // unset.
        LambdaQueryWrapper<UserInfo> query =
                Wrappers.lambdaQuery(UserInfo.class)
                        .select(UserInfo::getRealName)
                        .eq(UserInfo::getId, userId);
        // A missing row yields null.
        return Optional.ofNullable(this.getOne(query))
                .flatMap(w -> Optional.of(w.getRealName()))
                .orElse(null);
    }

    default List<UserInfo> list(Collection<Long> userIds, AccountStatus accountStatus) {
        // A row must match both conditions, which are joined with AND: its id must be in userIds
        // and its status must equal accountStatus.
        LambdaQueryWrapper<UserInfo> uQuery = Wrappers.lambdaQuery(UserInfo.class)
                .in(UserInfo::getId, userIds)
                .eq(UserInfo::getAccountStatus, accountStatus);
        return this.list(uQuery);
    }


}
