/*
 * Hosts a fund-trading web flow in an X5 web view. The intent supplies fund code, flag, target
 * page and callback URL, which initLoadUrl packs into a bean to fetch a trust-login URL that is
 * then loaded. The client built in createClient reports when the flow ends, and finishAndToMy
 * routes onward before closing. Back presses and goBack share one rule: pages matched in
 * canUrlGoBack close the screen, and other pages step back through web history when they can.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fundtrade.tonghua.bean.TongHuaPayFundBean
import com.calnetor.irobot.common.fundtrade.tonghua.page.strategy.BuyFundGuideStrategy
import com.calnetor.irobot.common.fundtrade.tonghua.page.strategy.SaleFundRetainAlertStrategy
import com.calnetor.irobot.common.fundtrade.tonghua.service.TongHuaTradeManager
import com.efs.sdk.launch.LaunchManager
import com.branenix.R
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.pagesdk.PageManger

open class BaseTongHuaWebActivity : DefaultX5WebViewActivity() {

    /**
     * Set by createClient. finish uses it to send the page-close track, and that call does nothing
     * if the client was never created.
     */
    private var webViewClient: TongHuaWebViewClient? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_tonghua_x5webview
    }

    private var flag = ""
    private var fundCode = ""
    private var toPage = ""
    private var callBackUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        // Extras are read before super.onCreate, so they are already set if any override runs
        // during base setup. A missing extra becomes an empty string.
        flag = intent.getStringExtra("flag") ?: ""
        fundCode = intent.getStringExtra("fundCode") ?: ""
        toPage = intent.getStringExtra("toPage") ?: ""
        callBackUrl = intent.getStringExtra("callBackUrl") ?: ""
        super.onCreate(savedInstanceState)
        mTitleBar.setRightButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Tapping the title bar shows the current web URL in a toast, or empty text when no URL is
        // loaded.
        mTitleBar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DyToast.toast(statusWebView?.webView?.url ?: "")
            }
        })
        statusWebView?.showLoading()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * The timestamp is left empty, and toPage passes through unchanged. Only onNext is handled, so
     * the page loads only when a trust URL arrives.
     */
    override fun initLoadUrl() {
        //同花顺
        val bean = TongHuaPayFundBean(
            fundCode = fundCode,
            flag = flag,
            timestamp = "",
            url = toPage.ifEmpty { "" },
            callBackUrl = callBackUrl
        )
        TongHuaTradeManager.fetchTrustLoginRequest(bean)
            .compose(RxJavaUtils.observableIoToMain())
            .subscribe(object : NextObserver<String>() {
                override fun onNext(trustUrl: String) {
                    loadUrl(trustUrl)
                }
            })
    }

    override fun finish() {
        refreshUserInfo()
        webViewClient?.doPageCloseTrack()
        super.finish()
    }

    override fun goBack() {
        val url = statusWebView?.webView?.url ?:""
        // When a matched page returns true here, web history is skipped and the screen finishes.
        // Otherwise web history steps back if possible, and finish runs if not.
        if (!canUrlGoBack(url) && checkWebViewGoBack()) {
            return
        }
        finish()
    }

    /**
     * True means the whole screen should close instead of stepping back. Matching uses substrings,
     * so "/#/buyResult" also matches through PAGE_BUY_PAGE. For a URL ending in
     * "/#/modifyUserInfo", it schedules the same URL with "/#/userInfo" and returns false, so the
     * caller still tries a web history step.
     */
    fun canUrlGoBack (url: String): Boolean {
        when {
            url.endsWith(ETongHuaPage.PAGE_MODIFY_USER_INFO) -> {
                //修改信息，跳转到个人信息界面
                loadUrl(url.replace(ETongHuaPage.PAGE_MODIFY_USER_INFO, ETongHuaPage.PAGE_USER_INFO))
                return false
            }
            url.contains(ETongHuaPage.PAGE_BUY_PAGE) ||
                    url.contains(ETongHuaPage.PAGE_SET_PASSWORD) ||
                    url.contains(ETongHuaPage.PAGE_USER_RISK) ||
                    url.contains(ETongHuaPage.PAGE_RISK_RESULT) ||
                    url.contains(ETongHuaPage.PAGE_MY_ASSET) ||
                    url.contains(ETongHuaPage.PAGE_USER_INFO) ||
                    url.contains(ETongHuaPage.PAGE_BUY_RESULT) ||
                    url.contains(ETongHuaPage.PAGE_ADD_ADDRESS) ||
                    url.contains(ETongHuaPage.PAGE_REGISTER_SUCCESS) -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun checkWebViewGoBack(): Boolean {
        // Returns true only when it performed a web history step, and callers then stay on this
        // screen.
        if (statusWebView != null && statusWebView?.webView?.canGoBack()!!) {
            statusWebView?.webView?.goBack()
            return true
        }
        return false
    }

    override fun onBackPressed() {
        val url = statusWebView?.webView?.url ?:""
        if (!canUrlGoBack(url) && checkWebViewGoBack()) {
            return
        }
        super.onBackPressed()
    }

    override fun createClient(): WebViewClient {
        // Needs statusWebView to exist at this point. The lambda is how the client hands back the
        // end of the flow, along with the isAdMy choice.
        val client = TongHuaWebViewClient(
            statusWebView!!, callBackUrl
        ) { isAdMy ->
            finishAndToMy(isAdMy)
        }
        client.run {
            // Strategies are added in this order. The retain alert's callback runs the same goBack
            // rule as the back button.
            addPageFinishStrategy(SaleFundRetainAlertStrategy(this@BaseTongHuaWebActivity) {
                goBack()
            })
            addPageFinishStrategy(BuyFundGuideStrategy())
        }
        webViewClient = client
        return client
    }

    override fun createWebChromeClient(): WebChromeClient {
        return object : BaseX5WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, s: String?) {
                val title = s ?: ""
                // Titles containing "http" are skipped, so the loading view stays up until a
                // readable title arrives. It is then hidden 200 ms later.
                if (mTitleBar != null && !title.contains("http")) {
                    mTitleBar!!.setTitleText(s)
                    mTitleBar?.postDelayed({
                        statusWebView?.hideLoading()
                    }, 200)
                }
            }
        }
    }

    /**
     * 主页变更
     */
    private fun finishAndToMy(isAdMy: Boolean) {
        // toPage takes priority. With no toPage, isAdMy posts the "my" tab event, and otherwise
        // callBackUrl is routed. The screen finishes in every case.
        if (toPage.isNotEmpty()) {
            // 判断跳转的是什么页面
            doAndCheckJumpUrl(toPage)
        } else {
            if (isAdMy) {
                BusManager.getBus().post(AppMainActivityRouterEvent("my"))
            } else {
                //不管callBackUrl 是不是空
                doAndCheckJumpUrl(callBackUrl)
            }
        }
        finish()
    }

    private fun loadUrl(url: String) {
        statusWebView?.webView?.let {
            // The load is posted 100 ms later on the web view, and it is dropped silently when no
            // web view exists.
            it.postDelayed({
                it.loadUrl(url)
            }, 100)
        }
    }

    private fun doAndCheckJumpUrl(url: String?) {
        // URLs the trade manager treats as close URLs are not routed. Parse or routing exceptions
        // are printed and swallowed, and the caller still finishes.
        if (!TongHuaTradeManager.isTongHuaCloseUrl(url!!)) {
            try {
                val uri = Uri.parse(url)
                ARouter.getInstance().build(uri).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun refreshUserInfo() {
    }

    override fun onPause() {
        // Trace begin and end calls wrap the super lifecycle call, so the traced span covers the
        // base work.
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }
}
