/*
 * Strategy for writing a cookie value into the X5 CookieManager.
 */
package com.calnetor.iia.module_common.base.x5webview.intercept

import com.tencent.smtt.sdk.CookieManager

interface ICookieIntercept {

    fun setCookie(cookieManager: CookieManager, value: String)
}
