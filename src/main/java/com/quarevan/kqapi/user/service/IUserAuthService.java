/*
 * Service over login records; it declares listing and removal by user id in addition to the
 * generic IService operations.
 */
package com.quarevan.kqapi.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.user.model.entity.UserAuth;

import java.util.List;

/**
 * <p>
 * 用户登录信息 服务类
 * </p>
 *
 */
public interface IUserAuthService extends IService<UserAuth> {

    List<UserAuth> listByUserId(Long id);

    void removeByUserId(Long id);
}
