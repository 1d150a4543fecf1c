/*
 * Shows a theme detail web page inside the app's web view screen. The routed id is injected first,
 * then turned into a page address with hideNavBar=1, and that address is put in the intent as
 * "url" before the base onCreate runs. The custom client keeps links to hosts ending in ".example"
 * in the web view and sends every other link to an external ACTION_VIEW activity.
 */
package com.calnetor.rf_app_module_news.newsdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/board/theme/detail")
class RfColumnNewsDetailActivity : DefaultX5WebViewActivity() {

    @JvmField
    @Autowired
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the address is built; until it runs, id is still its empty default.
        ARouter.getInstance().inject(this)
        // Uri.encode escapes the id, so an id of "a b" becomes "?id=a%20b&hideNavBar=1".
        val url = CommonConfig.getRfWebBaseUrl() + "/board/theme/detail" + "?id=${Uri.encode(id)}" + "&hideNavBar=1"
        intent.putExtra("url", url)
        // The "url" extra is already in the intent when the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // The `!!` throws if statusWebView is still null when this is called.
        return X5MRoboJsCallBack(statusWebView!!)
    }

    override fun createClient(): WebViewClient {
        return object : DefaultX5WebViewClient(statusWebView!!, true) {
            override fun interceptOverrideUrl(view: WebView, url: String): Boolean {
                // Links outside the app's own domain open in an external viewer
                val host = Uri.parse(url).host
                if (host == null || !host.endsWith(".example", ignoreCase = true)) {
                    try {
                        this@RfColumnNewsDetailActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this link; it is ignored.
                    }
                    // True is returned even when no activity could open the link, so it never
                    // reaches the base client.
                    return true
                }
                // Only hosts ending in ".example" get the base client's handling.
                return super.interceptOverrideUrl(view, url)
            }
        }
    }

}
