/*
 * Hot-board main screen opened through the /board/hot route. It shows the hot-board web page,
 * whose address is built from the common web base address, and handles JavaScript calls from that
 * page. A "buyFund" call carrying a JSON fundCode opens the fund purchase page. Other call types
 * fall through to the inherited handler, and each finished page load refreshes the navigation bar.
 */
package com.calnetor.rf_app_module_news.hotboard.main

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag

import org.json.JSONObject

@Route(path = "/board/hot")
class HotBoardMainActivity : DefaultX5WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The route path is appended to the configured base, with needShare=1 as its only query
        // parameter.
        val url = CommonConfig.getRfWebBaseUrl() + "/board/hot?needShare=1"
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // The !! throws if statusWebView is still null when the base class asks for the callback.
        return object : X5MRoboJsCallBack(statusWebView!!){
            override fun onJsCall(type: String, data: String?, callback: String?) {
                when(type){
                    "buyFund" -> {
                        doTradeHandler(data ?: "")
                    }
                    else -> super.onJsCall(type, data, callback)
                }
            }
            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                refreshNavBar()
            }

        }
    }

    private fun doTradeHandler(data: String) {
        try {
            val jsonObject = JSONObject(data)
            // A payload without fundCode is ignored without any error. getString turns a numeric
            // fundCode into its text form.
            if (jsonObject.has("fundCode")) {
                val code = jsonObject.getString("fundCode")
                AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND, "", code)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
