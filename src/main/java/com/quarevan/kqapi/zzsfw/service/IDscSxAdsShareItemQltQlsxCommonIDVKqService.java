package com.quarevan.kqapi.zzsfw.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;

/**
 * <p>
 * 事项评价表 服务类
 * </p>
 *
 */
public interface IDscSxAdsShareItemQltQlsxCommonIDVKqService extends IService<DscSxAdsShareItemQltQlsxCommonIDVKq> {

}
