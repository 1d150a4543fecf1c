package com.calnetor.irr.rrp_api.settings

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * des:IRR个人中心需要使用到的个人配置的服务类
 */
interface ISettingService : IProvider {

    /**
     * 获取是否开启了收费内容的推荐
     */
    fun isRecommend(): Boolean

    /**
     * 存储是否开启了 付费内容的推荐
     */
    fun storageRecommendSetting(isOpen: Boolean)

}
