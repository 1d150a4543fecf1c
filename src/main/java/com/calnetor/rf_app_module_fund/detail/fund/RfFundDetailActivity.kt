/*
 * Fund detail screen: a routed web activity that loads the fund info page for fundCode and shows a
 * native bottom bar over it. The trade channel held by the bar is pushed into the page by
 * refreshTradeRule only after the page sends pageFinished through the JS bridge. A channel picked
 * before that signal stays on the bar and is pushed when the signal arrives.
 */
package com.calnetor.rf_app_module_fund.detail.fund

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
import com.calnetor.rf_app_module_fund.footprint.FundFootprintManager

@Route(path = "/rf_fund/detail")
class RfFundDetailActivity : DefaultX5WebViewActivity() {

    @JvmField
    @Autowired
    var fundCode: String = ""

    private var bottomBar: RfFundDetailBottomBar? = null
    private var isPageFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the URL built next embeds fundCode. The URL is put
        // into the intent before super.onCreate, so it is already there when the base class's
        // onCreate runs.
        ARouter.getInstance().inject(this)

        // e.g. fundCode 000001 gives <base>/fund/info?fundCode=000001&hideNavBar=1.
        val url = "${CommonConfig.rfWebBaseUrl}/fund/info?fundCode=$fundCode&hideNavBar=1"
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)

        bottomBar = findViewById(R.id.fund_bottom_bar)
        bottomBar?.onCurChannelSelect = {
            refreshTradeRule()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, not only after creation, using the injected fundCode.
        bottomBar?.refresh(fundCode = fundCode)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_fund_detail_activity
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack = object : X5MRoboJsCallBack(statusWebView!!) {
        override fun onPageFinished(url: String?) {
            super.onPageFinished(url)
            refreshNavBar()
            setWebSafePadding()
        }

        override fun onJsCall(callType: String, data: String?, extra: String?) {
            super.onJsCall(callType, data, extra)

            // The page's own pageFinished JS call, not WebView onPageFinished, gates channel
            // pushes; exposure is tracked before the flag is set.
            if (callType == "pageFinished") {
                CombTrackUtils.fundDetailExposure(fundCode, jsNativeCallBack?.shareTitle)
                isPageFinished = true
                refreshTradeRule()
            }
        }
    }

    override fun onSetTitle(title: String) {
        super.onSetTitle(title)
        FundFootprintManager.instance.insertOrUpDateFund(fundCode, title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 answered with result 1 updates the channel; missing data gives 0, which
        // refreshTradeRule never pushes.
        if (requestCode == 1 && resultCode == 1) {//业务跟渠道有关联
            val channel = data?.getIntExtra("traceChannel", 0)
            bottomBar?.curTraceChannel = channel ?: 0
        }
    }

    private fun refreshTradeRule() {
        val channel = bottomBar?.curTraceChannel ?: 0
        // e.g. channel 3 after pageFinished calls nativeTradeChannelChoose with "3"; channel 0 or
        // an unfinished page does nothing.
        if (isPageFinished && channel > 0) {
            nativeToH5Helper?.callH5("window._roboApp.nativeTradeChannelChoose", "$channel")
        }

    }

}
