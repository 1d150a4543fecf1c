/*
 * Hosts DaGuang trade web pages in an X5 WebView and decides, for each navigation, whether the app
 * handles the link instead of the page. Special links close the page or go through ARouter or the
 * app router, and an isCloseH5 query parameter closes the page after the link is checked. Every
 * close goes through finish(), which first starts a coupon query. Back presses follow
 * DgInteractionManager's type for the current URL. Lifecycle callbacks are wrapped in
 * LaunchManager and PageManger tracing calls.
 */
package com.calnetor.irobot.common.fundtrade.daguang

import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.fund.web.DgTrackingHelper
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.calnetor.irobot.common.fundtrade.AppIsShowDialogManager
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.efs.sdk.launch.LaunchManager
import com.branenix.R
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.pagesdk.PageManger

class DaGuangTradeActivity : DefaultX5WebViewActivity() {
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_da_guang_x5webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this,"page_onCreate", true)
        PageManger.onTracePageBegin(this,"onCreate", true)
        super.onCreate(savedInstanceState)
        // The starting url extra, if present, is reported for exposure here, and each later
        // navigation is reported again in shouldOverrideUrlLoading.
        intent?.getStringExtra("url")?.run {
            DgTrackingHelper().doPageExposure(this)
        }
        mTitleBar.setRightButtonClickListener { finish() }
        /**
         * 点击标题栏显示当前链接
         */
        mTitleBar.setOnClickListener {
            val url = statusWebView?.webView?.url ?: ""
            DyToast.toast(url)
        }
        statusWebView?.showLoading()
        PageManger.onTracePageEnd(this,"onCreate", true)
    }

    override fun initWebView() {
        super.initWebView()
        // Single-column layout with a wide viewport and overview mode makes the page fit the
        // screen width.
        statusWebView?.webView?.settings?.run {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // statusWebView must already be set when this is called, or the !! throws.
        return object : X5MRoboJsCallBack(statusWebView!!) {
            override fun onJsCall(callType: String, data: String?, extra: String?) {
                // The two page requests below are ignored, so the page cannot change the status
                // bar color or hide the waiting view; all other calls go to the base handler.
                when (callType) {
                    "setStateBarColor" -> {
                        //不处理状态栏颜色设置
                        return
                    }
                    "hideWaitingView" -> {
                        //不处理隐藏等待框
                        return
                    }
                    else -> super.onJsCall(callType, data, extra)
                }
            }

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // Safe-area padding is applied again after each page finishes loading.
                setWebSafePadding()
            }
        }
    }

    override fun createClient(): WebViewClient {
        return object : DefaultX5WebViewClient(statusWebView!!, true) {
            /**
             * Returns true only for the four link kinds the app handles, which stops the WebView
             * from loading them. The isCloseH5 close runs on its own and does not change the
             * return value, so a url with isCloseH5 that matches no branch finishes the activity
             * yet still returns false.
             */
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                DgTrackingHelper().doPageExposure(url)
                val uri = Uri.parse(url)
                val pair = isClose(url, uri)
                val isClose = pair.first
                val newUri = pair.second
                val newUrl = newUri.toString()
                var close = false
                // Branches are matched against newUri, the Uri with isCloseH5 removed, not against
                // the raw url.
                if (newUri.path == "/trade/tonghua/pageClose") {
                    finish()
                    close = true
                } else if (newUrl.startsWith("https://m-wms")) {
                    // m-wms 链接交给 ARouter 处理
                    ARouter.getInstance().build(Uri.parse(newUrl)).navigation()
                    close = true
                } else if (newUrl.endsWith("irobo/main?tab=my")) {
                    //跳转到我的页面并关闭当前页
                    startARouter(newUrl);
                    AppIsShowDialogManager.instance.startCheck();
                    finish();
                    close = true
                } else if (newUrl.startsWith("datayesirobotapp://")) {
                    //应用内链接交给 AppRouter 处理
                    startARouter(newUrl)
                    close = true
                }
                if (isClose) {
                    LogUtils.e(
                        "参数：" + newUri.getQueryParameter("isCloseH5")
                            .toString() + "==============================="
                    )
                    finish()
                }
                return close
            }
        }
    }

    /**链接打开参数为isCloseH5时,返回移除这个参数的Uri和true,其余返回false 原始的Uri */
    private fun isClose(url: String, uri: Uri): Pair<Boolean, Uri> {
        // Scans every query parameter name. If isCloseH5 is present the flag is true even when
        // deleteParams throws, and in that case the original Uri is returned unchanged.
        val parameterNames = uri.queryParameterNames
        var isMain = false
        var newUri = uri
        for (name in parameterNames) {
            if ("isCloseH5" == name) {
                isMain = true
                try {
                    newUri = Uri.parse(Utils.deleteParams(url, "isCloseH5"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return Pair(isMain, newUri)
    }

    /**
     * A back request from the web page is handled the same way as the hardware back key.
     */
    override fun goBack() {
        onBackPressed()
    }


    override fun onBackPressed() {
        val url = statusWebView?.webView?.url ?: ""
        // Type 0 steps back through web history before closing, and type 1 closes at once; any
        // other type leaves the back press with no effect.
        when (DgInteractionManager.instance.interactionType(url)) {
            0 -> {
                // 网页可回退则回退，否则关闭页面
                val canGoBack = statusWebView?.webView?.canGoBack() == true
                if (canGoBack) {
                    statusWebView?.webView?.goBack()
                } else {
                    // Before closing, the channel is queried again with true and an empty
                    // callback; if no service is found, this step is skipped.
                    val service = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
                    service?.queryChannel(true) {
                    }
                    finish()
                }
            }

            1 -> {
                // 直接关闭页面
                val service = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
                service?.queryChannel(true) {
                }
                finish()
            }
        }
    }

    override fun finish() {
        // Every close path, including back presses and link branches, comes through here, so each
        // close starts a coupon query first.
        DgCouponManger.getInstance().startQuery()
        super.finish()
    }

    override fun onPause() {
        // Each lifecycle hook wraps super in PageManger begin and end calls, so the traced span
        // covers the base class work.
        PageManger.onTracePageBegin(this,"onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this,"onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart", true)
        super.onRestart()
    }
    override fun onResume() {
        PageManger.onTracePageBegin(this,"onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this,"onResume", true)
        LaunchManager.onTracePage(this,"page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this,"page_onStart", true)
        PageManger.onTracePageBegin(this,"onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this,"onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this,"page_onStop", true)
        super.onStop()
    }
}
