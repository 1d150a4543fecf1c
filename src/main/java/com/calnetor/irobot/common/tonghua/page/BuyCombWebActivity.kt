/*
 * Opens the base web flow for combination purchase. Any URL holding "/activityTemp/" closes on
 * back; other URLs follow the base rules. Its empty chrome client skips the base title handling.
 */
package com.calnetor.irobot.common.tonghua.page

import android.annotation.SuppressLint
import android.os.Bundle
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient

class BuyCombWebActivity : BaseTongHuaWebActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleStr("组合购买")
    }

    override fun canUrlGoBack(url: String): Boolean {
       return if(url.contains("/activityTemp/")) {
           true
       } else {
           super.canUrlGoBack(url)
       }
    }

    override fun createWebChromeClient(): WebChromeClient {
        // Page titles are not set here and the loading view is hidden by onPageFinished.
        return object : BaseX5WebChromeClient() {}
    }
}
