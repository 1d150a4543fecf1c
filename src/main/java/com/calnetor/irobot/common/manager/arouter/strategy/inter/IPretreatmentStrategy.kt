package com.calnetor.irobot.common.manager.arouter.strategy.inter

import com.alibaba.android.arouter.facade.Postcard

/**
 * 路由拦截接口
 */
interface IPretreatmentStrategy {
    /**
     * 预处理
     */
    fun onPretreatment(postcard: Postcard): Boolean?

    fun isInterceptARouter(postcard: Postcard): Boolean?
}
