/*
 * Interceptor that always writes the cookie for one domain, and also for one fixed IP host
 * whenever ModuleCommon.environment is not PRD.
 */
package com.calnetor.iia.module_common.base.x5webview.intercept

import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.ModuleCommon
import com.tencent.smtt.sdk.CookieManager

/**
 * 非生产环境下额外为测试地址设置cookie的拦截器
 */
class SunKongCookieIntercept : ICookieIntercept {
    override fun setCookie(cookieManager: CookieManager, value: String) {
        cookieManager.setCookie(".gamma.example", value)
        if(Environment.PRD != ModuleCommon.environment) {
            cookieManager.setCookie("203.0.113.10", value)
        }
    }
}
