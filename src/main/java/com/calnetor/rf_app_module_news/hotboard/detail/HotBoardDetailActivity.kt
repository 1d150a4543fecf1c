/*
 * Hot-board detail screen opened through the /board/hot/detail route. It injects the route
 * arguments, hands the page address to the web view base class, and answers JavaScript calls from
 * the loaded page. A "buyFund" call is parsed as JSON and, if it names a fundCode, opens the fund
 * purchase page; every other call type goes to the inherited handler. After each page finishes
 * loading, the navigation bar is refreshed.
 */
package com.calnetor.rf_app_module_news.hotboard.detail

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag

import org.json.JSONObject

@Route(path = "/board/hot/detail")
class HotBoardDetailActivity : DefaultX5WebViewActivity() {
    @Autowired
    var entityId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Route arguments are injected first, so entityId is set before super.onCreate runs.
        ARouter.getInstance().inject(this)
        // Copies the address passed under this key into the "url" extra before super.onCreate
        // runs.
        intent.putExtra("url", intent.getStringExtra("NTeRQWvye18AkPd6G"))
        super.onCreate(savedInstanceState)
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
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

    /**
     * A null payload arrives here as an empty string, which fails to parse; parse errors are
     * caught and only logged, so the page gets nothing back.
     */
    private fun doTradeHandler(data: String) {
        try {
            val jsonObject = JSONObject(data)
            if (jsonObject.has("fundCode")) {
                val code = jsonObject.getString("fundCode")
                AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND, "", code)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
