/*
 * Opens the fund diagnosis H5 page in an X5 web view, with a native bottom bar for picking a trade
 * channel. Route arguments are injected first and used to build the page URL. A channel is pushed
 * to the page only after the page sends its "pageFinished" JS call. When the activity closes, it
 * returns the bar's current channel as its result.
 */
package com.calnetor.rf_app_module_fund.detail

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.detail.fund.RfFundDetailBottomBar

/**
 * 基金诊断 H5 页面，底部栏选择交易渠道后同步给 H5
 *
 */
@Route(path = "/fund/diagnosis")
class RfFundDiagnoseActivity : DefaultX5WebViewActivity() {

    private var bottomBar: RfFundDetailBottomBar? = null
    /**
     * This flag is set only by the "pageFinished" JS call, and refreshTradeRule sends nothing
     * until it is true.
     */
    private var isPageFinished: Boolean = false

    /**
     * 2 is used when the route supplies no traceChannel.
     */
    @JvmField
    @Autowired
    var traceChannel = 2

    @JvmField
    @Autowired
    var fundCode: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the URL is built, otherwise fundCode would still be the empty
        // default.
        ARouter.getInstance().inject(this)
        val targetUrl = CommonConfig.getRfWebBaseUrl() + "/fund/diagnosis?fundCode=$fundCode&dyNewVC=1&hideNavBar=1"

        // The URL is stored in the intent before super.onCreate, so it is already there when the
        // base activity starts.
        intent.putExtra("url", targetUrl)
        super.onCreate(savedInstanceState)

        bottomBar = findViewById(R.id.fund_bottom_bar)

        bottomBar?.run {
            onCurChannelSelect = {
                refreshTradeRule()
            }
        }

        bottomBar?.curTraceChannel = traceChannel

        bottomBar?.hideDiagnose()
    }

    override fun onResume() {
        super.onResume()
        // The bar is refreshed for this fund on every resume, not only on first creation.
        bottomBar?.refresh(fundCode)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_fund_diagnose_activity
    }


    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // statusWebView!! throws if the web view has not been set when this callback is created.
        return object : X5MRoboJsCallBack(statusWebView!!) {
            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // This native page-load event only adjusts layout. Channel syncing waits for the
                // page's own JS "pageFinished" call.
                refreshNavBar()
                setWebSafePadding()
            }

            override fun onJsCall(callType: String, data: String?, extra: String?) {
                super.onJsCall(callType, data, extra)
                when (callType) {
                    "pageFinished" -> {
                        CombTrackUtils.fundDiagnoseExposure(fundCode, jsNativeCallBack?.shareTitle)
                        isPageFinished = true
                        // This sends the channel chosen before the page was ready, since earlier
                        // selections were skipped.
                        refreshTradeRule()

                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun finish() {
        val intent = Intent()
        // The activity returns result code 1. The channel is 0 if there is no bottom bar.
        intent.putExtra("traceChannel",bottomBar?.curTraceChannel ?: 0 )
        setResult(1, intent)
        super.finish()
    }

    /**
     * The channel is passed to H5 as a string, so channel 2 becomes "2". Nothing is sent while the
     * page is unfinished or the channel is 0 or below.
     */
    private fun refreshTradeRule() {
        val newChannel = bottomBar?.curTraceChannel ?: 0

        if (isPageFinished && newChannel > 0) {
            nativeToH5Helper?.callH5(
                "window._roboApp.nativeTradeChannelChoose", newChannel.toString()
            )
        }
    }
}
