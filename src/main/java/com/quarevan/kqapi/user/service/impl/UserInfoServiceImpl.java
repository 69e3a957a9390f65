package com.quarevan.kqapi.user.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quarevan.kqapi.user.mapper.UserInfoMapper;
import com.quarevan.kqapi.user.model.entity.UserInfo;
import com.quarevan.kqapi.user.service.IUserInfoService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户基本信息 服务实现类
 * </p>
 *
 */
@Service
public class UserInfoServiceImpl extends ServiceImpl<UserInfoMapper, UserInfo> implements IUserInfoService {

}
