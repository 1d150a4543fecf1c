/*
 * Routes deep-link URIs to BaseTongHuaWebActivity, builds a signed trust-login URL, and queries
 * whether combination trading is allowed. doUriToTongHuaPage reads and decodes the query
 * parameters, normalizes the flag, and hands off to goToPageByFlag, either directly or through a
 * login listener. goToPageByFlag shares lastTrustRequestType with a one-second timer to drop
 * repeated requests. Host URLs switch between production and test on ModuleCommon.environment.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.service

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.fundtrade.tonghua.bean.TongHuaPayFundBean
import com.calnetor.irobot.common.fundtrade.tonghua.page.BaseTongHuaWebActivity
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.net.FundsApiService
import com.calnetor.irobot.common.net.ServiceHttpApi
import com.calnetor.irobot.common.net.bean.RfCombAllowTradeBean
import io.reactivex.Observable
import org.json.JSONObject
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

object TongHuaTradeManager {
    private val service by lazy { ApiServiceGenerator.createService(ServiceHttpApi::class.java) }
    private val fundApi by lazy { ApiServiceGenerator.createService(FundsApiService::class.java) }
    /**
     * Key of the most recent navigation request, in the form flag_fundCode. The timer in
     * goToPageByFlag resets it to empty.
     */
    private var lastTrustRequestType = ""

    fun getCombAllowTrade(scenarioId: String): Observable<RfCombAllowTradeBean> {
        // The map step casts the response data. If the data has another type, the stream ends in
        // an error.
        return service.combAllowTrade(CommonConfig.roboWmSubUrl, scenarioId).map {
            (it.data as RfCombAllowTradeBean)
        }
    }

    private fun goToPageByFlag(
        flag: String,
        toPage: String,
        fundCode: String,
        callBackUrl: String
    ) {
        // Users who are not logged in go to the login route, and the dedupe key is left unchanged.
        if (User.isLogin()) {
            // For example, flag "F" with fundCode "C" gives "F_C". Calls with an empty fund code
            // give "F_".
            val requestType = "${flag}_$fundCode"

            //一秒内限制重复触发请求事件
            if (requestType == lastTrustRequestType) {
                return
            }
            // A different flag/fund pair passes at once and replaces the key. Any earlier timer
            // still pending clears the key when it fires.
            lastTrustRequestType = requestType
            Observable
                .timer(1000L, TimeUnit.MILLISECONDS)
                .subscribe(object : NextObserver<Long?>() {
                    override fun onNext(t: Long) {
                        lastTrustRequestType = ""
                    }
                })
            val intent = Intent(Utils.getContext(), BaseTongHuaWebActivity::class.java)
            intent.putExtra("flag", flag)
            intent.putExtra("fundCode", fundCode)
            intent.putExtra("toPage", toPage)
            intent.putExtra("callBackUrl", callBackUrl)
            // NEW_TASK is required because the activity is started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getContext().startActivity(intent)
        } else {
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
        }
    }

    fun fetchTrustLoginRequest(bean: TongHuaPayFundBean): Observable<String> {
        val now = System.currentTimeMillis()
        val formatDate =
            IiaTimeManager.format(Locale.CHINA, "yyyyMMddHHmmss", now)
        // Sets the caller's bean timestamp to the current time as yyyyMMddHHmmss before sending
        // the request.
        bean.timestamp = formatDate

        return fundApi.payRequestMsg(bean).map {
            // A response missing requestXml or signMsg throws JSONException inside map, which
            // errors the stream. Both values are URL-encoded so they can be appended as query
            // parameters.
            JSONObject(it).run {
                val requestXml = URLEncoder.encode(getString("requestXml"))
                val signMsg = URLEncoder.encode(getString("signMsg"))
                "${getTrustLoginUrl()}?requestXml=${requestXml}&signMsg=${signMsg}"
            }
        }
    }

    fun doUriToTongHuaPage(uri: Uri) {
        try {
            var flag = uri.getQueryParameter("flag") ?: ""
            var fundCode = uri.getQueryParameter("fundcode") ?: ""
            var url = uri.getQueryParameter("url") ?: ""
            var callBackUrl = uri.getQueryParameter("callBackUrl") ?: ""
            // getQueryParameter has already decoded these values once, so this second decode
            // handles values that were encoded twice.
            if (url.isNotEmpty()) {
                url = URLDecoder.decode(url)
            }
            if (callBackUrl.isNotEmpty()) {
                callBackUrl = URLDecoder.decode(callBackUrl)
            }

            //宝宝盘卡兼容
            if (flag == ERfTradePageFlag.BAO_BAO.value) {
                // The BAO_BAO flag is rewritten to a buy of a fixed fund code, then handled by the
                // BUY_FUND branch.
                fundCode = "000343"
                flag = ERfTradePageFlag.BUY_FUND.value
            }
            when (flag) {
                ERfTradePageFlag.BUY_FUND.value,
                ERfTradePageFlag.REGULAR_INVESTMENT_PLAN.value -> {
                    // Buy and regular-plan flags do not navigate here. They only register a login
                    // listener, and only when a fund code is present and the top activity is
                    // alive. Otherwise nothing happens.
                    if (fundCode.isNotEmpty()) {
                        val topActivity = ActivityLifecycle.lastActivity
                        if (topActivity != null && !topActivity.isFinishing) {
                            RfLoginCallBack.setDialogLoginListener {
                                // The decoded url is passed as the toPage argument.
                                goToPageByFlag(flag, url, fundCode, callBackUrl)
                            }
                        }
                    }
                }
                ERfTradePageFlag.NEW_FUNDS.value -> {
                    if (url.isEmpty()) {
                        // With no url given, the environment's default new-fund page is opened.
                        goToPageByFlag(flag, getNewFundsUrl(), "", callBackUrl)
                    } else {
                        goToPageByFlag(flag, url, "", callBackUrl)
                    }
                }
                else -> {
                    // Other flags, including an empty one when the URI has no flag, are forwarded
                    // with an empty fund code.
                    goToPageByFlag(flag, url, "", callBackUrl)
                }
            }

        } catch (e: Exception) {
            // Any exception from parsing or navigation is printed and swallowed, so a bad URI
            // opens nothing.
            e.printStackTrace()
        }
    }

    private fun getTrustLoginUrl(): String {
        return if (ModuleCommon.environment == Environment.PRD) {
            "https://buy.tonghuafund.com/luobo/luoboWap/trustLogin"
        } else {
            "http://uat.tlsj.tonghuafund.com.cn:9017/tlsjWap/trustLogin"
        }
    }

    fun isTongHuaCloseUrl(url: String): Boolean {
        // This is a substring match, so any URL containing the trade router followed by /pageClose
        // counts, whatever its query string.
        return url.contains(AppTradeRouterManager.INSTANCE.tradeRouter + "/pageClose")
    }

    private fun getNewFundsUrl(): String {
        // The new-fund page is chosen by the same production check as the trust-login URL.
        return if (ModuleCommon.environment == Environment.PRD
        ) {
            "https://buy.tonghuafund.com/luobo/#/newfp?subtype=0"
        } else {
            "http://uat.tlsj.tonghuafund.com.cn:9017/zijinbao/build/#/newfp?subtype=0"
        }
    }

}
