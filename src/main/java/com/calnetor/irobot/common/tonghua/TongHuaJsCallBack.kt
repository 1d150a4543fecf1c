/*
 * Maps calls from web pages to native actions by callType. Two call types open trade pages by
 * their flag value with a fixed activity URL, and one opens a fund trade page for the fundCode in
 * the JSON param. It returns true for a recognised type and false for an unknown type or when
 * handling throws.
 */
package com.calnetor.irobot.common.tonghua

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.irobot.common.tonghua.service.TongHuaTradeManager
import com.calnetor.irr.rrp_api.fund.IFundTradeService
import org.json.JSONObject

class TongHuaJsCallBack {
    private val tradeService: IFundTradeService? by lazy {
        ARouter.getInstance().navigation(IFundTradeService::class.java)
    }

    /*
    *****************************APP 暴露给H5的方法*******************************
    * */
    fun onJsCallNative(jsCallBack: Any, context: Context, callType: String, param: String?, exParam1: Any?, exParam2: Any?): Boolean {
        try {
            when (callType) {
                "TongHuaRiskAssessment" -> { //风险测评
                    val riskAssessUrl = (CommonConfig.rfWebBaseUrl + "/activity/operational/home")
                    tradeService?.goToPageByFlag(ETongHuaFlag.RISK_ASSESSMENT.value, riskAssessUrl)
                    return true
                }
                "activityBindBank" -> { //绑定银行卡
                    val bindBankUrl = (CommonConfig.rfWebBaseUrl + "/activity/operational/home")
                    tradeService?.goToPageByFlag(ETongHuaFlag.BIND_BANK.value, bindBankUrl)
                    return true
                }
                "buyFund" -> {
                    // A null param becomes an empty string, which JSONObject rejects; that
                    // exception, like a missing fundCode, ends in the catch and returns false.
                    val jsonObject = JSONObject(param ?: "")

                    //增加activity出入栈判断
                    ActivityLifecycle.lastActivity?.let {
                        // The page opens only from a live activity, but with no activity or a
                        // finishing one the call still returns true.
                        if (!it.isFinishing) {
                            TongHuaTradeManager.goToTradePageNew(it, jsonObject.getString("fundCode"), "close")
                        }
                    }

                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
