/*
 * Opens a feed item detail page in the shared X5 web view, building its address from the
 * configured web base URL and the routed id, and adds a share button to the title bar. The share
 * title, description and link come from the page's JS callback when it supplies them, and
 * otherwise from fixed defaults and the built URL.
 */
package com.calnetor.rf_app_module_news.feeddetail

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irobot.common.widget.ShareBottomPopupView
import com.calnetor.rf_app_module_news.R
import com.lxj.xpopup.XPopup

/**
 * @desc: 资讯详情
 */
@Route(path = "/feed/detail")
class RfFeedDetailActivity : DefaultX5WebViewActivity() {

    @JvmField
    @Autowired
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first, or id is still empty when the URL is built.
        ARouter.getInstance().inject(this)
        val url = CommonConfig.getRfWebBaseUrl() + "/feed/detail?id=" + id
        // The URL is put in the intent before super.onCreate so it is already there while the base
        // activity is being created.
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
        mTitleBar.setRightButtonResource(R.drawable.rf_app_news_share_icon)
        mTitleBar.setRightButtonVisible(true)
        mTitleBar.setRightButtonClickListener {
            val shareUrl = url
            var shareTitle: String? = null
            var shareDesc: String? = null
            // jsNativeCallBack may be null or leave fields blank; each blank value falls back to
            // its default separately.
            if (jsNativeCallBack != null) {
                shareTitle = jsNativeCallBack!!.shareTitle
                shareDesc = jsNativeCallBack!!.shareDesc
            }
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = "通联财富精选内容"
            }
            if (shareDesc.isNullOrEmpty()) {
                shareDesc = "AI智能监控，直击行业前沿资讯"
            }
            //优先使用JS提供的url
            var indexShareUrl: String? = null
            // The link follows the same rule: the page's URL wins when non-empty, else the detail
            // URL built above is shared.
            if (jsNativeCallBack != null) {
                indexShareUrl = jsNativeCallBack!!.shareUrl
            }
            if (indexShareUrl.isNullOrEmpty()) {
                indexShareUrl = shareUrl
            }
            // The popup also receives the routed id, the fixed type label NEWS and this activity's
            // lifecycleScope.
            XPopup.Builder(this)
                .asCustom(
                    ShareBottomPopupView(
                        this,
                        shareTitle,
                        shareDesc,
                        indexShareUrl,
                        id,
                        "NEWS",
                        lifecycleScope
                    )
                ).show()
        }
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        return X5MRoboJsCallBack(statusWebView!!)
    }
}
