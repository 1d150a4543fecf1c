/*
 * Hosts a web flow in an X5 web view and decides, from the loaded URL, when to close the screen
 * and when to step back in web history. Back presses and goBack both ask canUrlGoBack first and
 * fall back to the web history. The page client records the URL of each page start, and
 * onPageFinished compares it with the finished URL to close the screen, reload the start page or
 * just hide the loading view. Every close ends in finish, which refreshes user info and sends
 * close tracking; bus registration in onCreate is undone in onDestroy.
 */
package com.calnetor.irobot.common.tonghua.page

import android.graphics.Bitmap
import android.os.Bundle
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebViewClient
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.common.tonghua.service.TongHuaManager
import com.branenix.R
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

abstract class BaseTongHuaWebActivity : DefaultX5WebViewActivity() {
    private var tracking: TongHuaTrackingHelper? = null
    /**
     * URL of the latest page start, which onPageFinished uses to tell whether the user-info page
     * was reached from another page.
     */
    private var startLoadUrl = ""
    private var lastLoadUrl = ""
    /**
     * Empty when the intent has no "toPage" extra; only then does finishAndToMy post the route
     * event.
     */
    private var toPage = ""

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_activity_common_x5webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracking = TongHuaTrackingHelper()
        toPage = intent.getStringExtra("toPage").orEmpty()

        // Must stay paired with the unregister in onDestroy.
        BusManager.getBus().register(this)
        mTitleBar.setRightButtonClickListener {
            finish()
        }
        // Shows the current URL as a toast, or an empty one when there is no web view.
        mTitleBar.setOnClickListener {
            val url = statusWebView?.webView?.url.orEmpty()
            DyToast.toast(url)
        }
        statusWebView?.showLoading()
    }

    override fun finish() {
        // Every close path, including finishAndToMy, runs this before the activity closes.
        TongHuaManager.refreshUserInfo()
        tracking?.doPageCloseTrack()
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusManager.getBus().unregister(this)
    }

    override fun goBack() {
        val url = statusWebView?.webView?.url.orEmpty()
        // canUrlGoBack runs first and may queue a load; web history is used only when it returns
        // false, and the screen closes when it returns true or there is no history left.
        if (canUrlGoBack(url) || !checkWebViewGoBack()) {
            finish()
        }
    }

    /**
     * True means close instead of going back; matching is by substring, so "/#/buy" also matches
     * "/#/buyResult". For ".../#/modifyUserInfo" it queues ".../#/userInfo" after 100 ms and
     * returns false.
     */
    open fun canUrlGoBack(url: String): Boolean {
        return when {
            url.endsWith(ETongHuaPage.PAGE_MODIFY_USER_INFO) -> {
                loadUrl(url.replace(ETongHuaPage.PAGE_MODIFY_USER_INFO, ETongHuaPage.PAGE_USER_INFO))
                false
            }
            url.contains(ETongHuaPage.PAGE_BUY_PAGE) -> true
            url.contains(ETongHuaPage.PAGE_SET_PASSWORD) -> true
            url.contains(ETongHuaPage.PAGE_USER_RISK) -> true
            url.contains(ETongHuaPage.PAGE_RISK_RESULT) -> true
            url.contains(ETongHuaPage.PAGE_MY_ASSET) -> true
            url.contains(ETongHuaPage.PAGE_USER_INFO) -> true
            url.contains(ETongHuaPage.PAGE_BUY_RESULT) -> true
            url.contains(ETongHuaPage.PAGE_ADD_ADDRESS) -> true
            url.contains(ETongHuaPage.PAGE_REGISTER_SUCCESS) -> true
            else -> false
        }
    }

    /**
     * True only when the web view actually stepped back.
     */
    fun checkWebViewGoBack(): Boolean {
        statusWebView?.also {
            if (it.webView?.canGoBack() == true) {
                statusWebView?.webView?.goBack()
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        val url = statusWebView?.webView?.url.orEmpty()
        if (canUrlGoBack(url) || !checkWebViewGoBack()) {
            super.onBackPressed()
        }
    }

    override fun createClient(): WebViewClient? {
        val webView = statusWebView?.webView
        // checkNotNull throws if the web view does not exist yet, so this must run after it is
        // created.
        return object : BaseX5WebViewClient(checkNotNull(webView), true) {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                startLoadUrl = url.orEmpty()
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                val page = url.orEmpty()
                tracking?.onPageLoadFinish(this@BaseTongHuaWebActivity, page)
                // A URL ending in "/#/bao" or holding the asset page closes the screen and routes
                // to "my".
                if(page.endsWith("/#/bao") || page.contains(ETongHuaPage.PAGE_MY_ASSET)) {
                    finishAndToMy()
                } else if (page.contains(ETongHuaPage.PAGE_USER_INFO) && !startLoadUrl.contains(ETongHuaPage.PAGE_USER_INFO)) {
                    if (startLoadUrl.contains(ETongHuaPage.PAGE_BUY_PAGE)) {
                        statusWebView?.loadUrl(startLoadUrl)
                    } else {
                        finishAndToMy()
                    }
                } else {
                   // Only pages that neither close nor reload hide the loading view here.
                   statusWebView?.hideLoading()
                    lastLoadUrl = page
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // False lets the web view load every URL itself.
                return false
            }
        }
    }

    private fun loadUrl(url: String) {
        statusWebView?.webView?.also {
            // Delayed by 100 ms on the web view's queue, so the load runs after the current back
            // handling returns.
            it.postDelayed({
                it.loadUrl(url)
            }, 100L)
        }
    }

    override fun createWebChromeClient(): WebChromeClient {
        return object : BaseX5WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                val title = receivedTitle.orEmpty()
                mTitleBar?.also {
                    // A title holding "http" is skipped, and then the loading view stays until
                    // onPageFinished hides it.
                    if (!title.contains("http")) {
                        it.setTitleText(receivedTitle)
                        it.postDelayed({
                            statusWebView?.hideLoading()
                        }, 200L)
                    }
                }
            }
        }
    }

    fun finishAndToMy(){
        if(toPage.isEmpty()){
            BusManager.getBus().post(AppMainActivityRouterEvent("my"))
        }
        // Set before finish, so the close tracking in finish sees it.
        tracking?.isBuyPageClose = true
        finish()
    }
}
