/*
 * Default cookie interceptor that writes the same cookie value into the X5 CookieManager for six
 * fixed domains, so one value covers each of them.
 */
package com.calnetor.iia.module_common.base.x5webview.intercept

import com.tencent.smtt.sdk.CookieManager

internal class DefaultCookieIntercept : ICookieIntercept {
    override fun setCookie(cookieManager: CookieManager, value: String) {
        cookieManager.setCookie(".alpha-qa.example", value)
        cookieManager.setCookie(".alpha-stg.example", value)
        cookieManager.setCookie(".alpha.example", value)
        cookieManager.setCookie(".beta-qa.example", value)
        cookieManager.setCookie(".beta-stg.example", value)
        cookieManager.setCookie(".beta.example", value)
    }
}
