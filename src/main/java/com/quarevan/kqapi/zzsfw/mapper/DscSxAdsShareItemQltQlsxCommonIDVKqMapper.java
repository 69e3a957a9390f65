package com.quarevan.kqapi.zzsfw.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quarevan.kqapi.zzsfw.model.entity.DscSxAdsShareItemQltQlsxCommonIDVKq;

/**
 * <p>
 * mapper 接口
 * </p>
 *
 *
 */
public interface DscSxAdsShareItemQltQlsxCommonIDVKqMapper extends BaseMapper<DscSxAdsShareItemQltQlsxCommonIDVKq> {

}
