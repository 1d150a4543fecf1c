/*
 * Routes JavaScript calls to native code by callType. "TongHuaRiskAssessment" and
 * "activityBindBank" open fixed trade pages through AppTradeRouterManager, and "buyFund" parses a
 * JSON parameter and opens a purchase page. onJsCallNative returns true for the three handled
 * types and false for any other type or when navigation throws. The jsCallBack, context and
 * callback arguments are not read here.
 */
package com.calnetor.irobot.common.fundtrade.tonghua

import android.content.Context
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import java.net.URLEncoder
import org.json.JSONObject

class TongHuaJsCallBack {

    fun onJsCallNative(
        jsCallBack: Any,
        context: Context,
        callType: String,
        param: String?,
        callBack1: Any?,
        callBack2: Any?
    ): Boolean {
        try {
            when (callType) {
                "TongHuaRiskAssessment" -> {
                    // 跳风测
                    AppTradeRouterManager.INSTANCE.goPage(
                        ERfTradePageFlag.RISK_ASSESSMENT,
                        "",
                        ""
                    )
                    return true
                }

                "activityBindBank" -> {
                    // 跳绑卡
                    AppTradeRouterManager.INSTANCE.goPage(
                        ERfTradePageFlag.BIND_BANK,
                        "",
                        ""
                    )
                    return true
                }

                "buyFund" -> {
                    // 跳基金购买
                    onBuyFund(param ?: "{}")
                    // Returns true even if onBuyFund failed, because onBuyFund catches its own
                    // exceptions.
                    return true
                }

                else -> return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, so a failed navigation reports the call as unhandled.
        return false
    }

    fun onBuyFund(param: String) {
        try {
            // Malformed JSON throws here and is caught below, so no page opens.
            val obj = JSONObject(param)
            // 跳转配置
            val flag = if (obj.has("flag")) obj.getString("flag") else "19"
            // 基金代码
            val fundCode = if (obj.has("fundCode")) obj.getString("fundCode") else ""
            // 购买流程URL，可空
            var url = if (obj.has("url")) obj.getString("url") else ""
            // 基金渠道号
            val fundChannel = if (obj.has("fundChannel")) obj.getString("fundChannel") else ""
            // 基金购买渠道
            val buyChannel = if (obj.has("buyChannel")) obj.getString("buyChannel") else ""
            if (url.isNotEmpty() && url.contains("://")) {
                url = URLEncoder.encode(url)
            }
            // Arguments go in the order flag, url, fundCode, fundChannel, buyChannel.
            AppTradeRouterManager.INSTANCE.goPage(
                flag,
                url,
                fundCode,
                fundChannel,
                buyChannel
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
