package com.quarevan.kqapi.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.user.model.entity.UserAuth;

/**
 * <p>
 * 用户登录信息 Mapper 接口
 * </p>
 *
 */
public interface UserAuthMapper extends BaseMapper<UserAuth> {

}
