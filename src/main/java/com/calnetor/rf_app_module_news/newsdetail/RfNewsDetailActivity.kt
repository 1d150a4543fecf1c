/*
 * Shows a news item in the app's web view and adds a share button to the title bar. The routed id
 * is injected, turned into an "/information/news" address and put in the intent as "url" before
 * the base onCreate runs. The title bar is set up after that call. The custom client keeps links
 * to hosts ending in ".example" in the web view and opens any other link with an external
 * ACTION_VIEW activity.
 */
package com.calnetor.rf_app_module_news.newsdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.calnetor.irobot.common.widget.ShareBottomPopupView
import com.calnetor.rf_app_module_news.R
import com.lxj.xpopup.XPopup
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/information/news")
class RfNewsDetailActivity : DefaultX5WebViewActivity() {

    @JvmField
    @Autowired
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Unlike the theme screens, this address has no hideNavBar flag, so id "42" gives only
        // "?id=42" after the path.
        val url = CommonConfig.getRfWebBaseUrl() + "/information/news" + "?id=${Uri.encode(id)}"
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
        mTitleBar.setRightButtonResource(R.drawable.rf_app_news_share_icon)
        mTitleBar.setRightButtonVisible(true)
        // The share values are read at each click, so whatever jsNativeCallBack holds by then is
        // used. A null or empty shareTitle or shareDesc falls back to fixed text, and a missing
        // shareUrl falls back to the page address built above.
        mTitleBar.setRightButtonClickListener {
            val title = jsNativeCallBack?.shareTitle.takeIf { !it.isNullOrEmpty() } ?: "星禾精选内容"
            val desc = jsNativeCallBack?.shareDesc.takeIf { !it.isNullOrEmpty() } ?: "AI智能监控，直击行业前沿资讯"
            val link = jsNativeCallBack?.shareUrl.takeIf { !it.isNullOrEmpty() } ?: url
            // The popup also gets the item id, the "NEWS" type and this activity's lifecycleScope.
            val popup = ShareBottomPopupView(this, title, desc, link, id, "NEWS", lifecycleScope)
            XPopup.Builder(this).asCustom(popup).show()
        }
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
                // A null host, as in "tel:123", is treated as an outside link.
                if (host == null || !host.endsWith(".example", ignoreCase = true)) {
                    try {
                        this@RfNewsDetailActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this link; it is ignored.
                    }
                    // True is returned whether or not an activity was found, so the link never
                    // reaches the base client.
                    return true
                }
                return super.interceptOverrideUrl(view, url)
            }
        }
    }

}
