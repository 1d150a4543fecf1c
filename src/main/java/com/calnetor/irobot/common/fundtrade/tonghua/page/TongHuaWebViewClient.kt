/*
 * WebViewClient for the trade pages in an X5 web view that ties together tracking, finish
 * strategies, in-app routing and page closing. Each finished load goes first to the tracking
 * helper, then to every registered strategy in order. It is then matched against hash routes to
 * finish the page, refresh funds, reload a pending buy URL, or hide loading. Links on the platform
 * hosts go through ARouter, or finish the page if they are close URLs. doPageFinish marks the
 * helper before invoking finishAndToMy, which suppresses the later close-click event.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page

import android.graphics.Bitmap
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.x5webview.X5StatusWebView
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebViewClient
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fundtrade.tonghua.page.strategy.inter.IPageFinishStrategy
import com.calnetor.irobot.common.fundtrade.tonghua.service.TongHuaTradeManager
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

class TongHuaWebViewClient(
        private val statusWebView: X5StatusWebView,
        private val callBackUrl: String,
        private val finishAndToMy: (Boolean) -> Unit
) : BaseX5WebViewClient(statusWebView.webView!!, true) {

    /**
     * 开始加载url
     */
    var startLoadUrl: String = ""
    /**
     * Written only in the buyResult and default branches; myAsset and userInfo loads leave it
     * unchanged.
     */
    var lastLoadUrl: String = ""

    /**
     * <p> 页面埋点相关 </>
     */
    val tracking = TongHuaTrackingHelper()

    /**
     * 传入页面加载PageFinishStrategy
     */
    private val pageFinishStrategy: MutableList<IPageFinishStrategy> = mutableListOf()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        startLoadUrl = url ?: ""
        // Reaching the callback URL finishes the page without refresh as soon as loading starts,
        // before onPageFinished runs.
        if (startLoadUrl == callBackUrl) {
            doPageFinish(false)
        }
    }

    fun addPageFinishStrategy(strategy: IPageFinishStrategy) {
        pageFinishStrategy.add(strategy)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val targetUrl: String = url ?: ""
        val context = statusWebView.webView!!.context

        // Tracking runs before the strategies and route checks, so every finished load is tracked,
        // including one that closes the page.
        tracking.onPageLoadFinish(context, targetUrl)

        pageFinishStrategy.forEach {
            it.onPageFinish(view, url)
        }

        // The branches are exclusive and the first match wins, so a URL containing several routes
        // takes the earliest one.
        if (targetUrl.contains("/#/myAsset")) {
            doPageFinish(true)
        } else if (targetUrl.contains("/#/buyResult")) {
            // Requests a fund refresh with argument 1000 and keeps the page open.
            SelfFundManager.doRefreshSelfFund(1000)
            lastLoadUrl = targetUrl
        } else if (targetUrl.contains("/#/userInfo") && startLoadUrl.contains("/#/userInfo").not()) {
            if (startLoadUrl.contains("/#/buy")) {
                statusWebView.loadUrl(startLoadUrl)
            } else {
                doPageFinish(false)
            }
        } else {
            statusWebView.hideLoading()
            lastLoadUrl = targetUrl
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Delegates to the string variant, so both override paths behave the same.
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    /**
     * 站内链接交给ARouter处理，关闭链接则结束页面
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        var check = false
        // Only platform-host links are intercepted; returning false for others lets the web view
        // load them itself.
        if (url.contains(".robo-maker.example") || url.contains(".robo-maker-stg.example")) {
            if (TongHuaTradeManager.isTongHuaCloseUrl(url).not()) {
                ARouter.getInstance().build(Uri.parse(url)).navigation()
                check = true
            } else {
                // check stays false here, so the close URL is also handed back to the web view.
                doPageFinish(false)
            }
        }
        return check
    }

    private fun doPageFinish(refresh: Boolean) {
        // Set before the callback, so a later doPageCloseTrack sends no close click.
        tracking.isBuyPageClose = true
        finishAndToMy.invoke(refresh)
    }

    fun doPageCloseTrack() {
        tracking.doPageCloseTrack()
    }
}
