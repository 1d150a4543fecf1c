/*
 * Routes the user into the fund partner's web pages through a signed trust-login handshake. Deep
 * links, buy requests and direct calls all end in goToPageByFlag. That method needs a logged-in
 * user and gets a signed request from fetchTrustLoginRequest. It then opens PayWebAppActivity on
 * the resulting URL. The shared field lastTrustRequestType holds back a repeat of the same flag
 * and fund pair for one second, and checkTooManyRequest filters out the sentinel string that
 * signals this. The environment setting picks between production and UAT addresses.
 */
package com.calnetor.irobot.common.tonghua.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.net.bean.RfCombAllowTradeBean
import com.calnetor.irobot.common.tonghua.ETongHuaFlag
import com.calnetor.irobot.common.tonghua.page.PayWebAppActivity
import com.lxj.xpopup.XPopup
import com.branenix.http.ServiceHttpApi
import com.branenix.utils.TimeFormatUtil

import io.reactivex.Observable

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import org.json.JSONObject

object TongHuaTradeManager {

    /**
     * Created on first use and shared by every request in this object.
     */
    private val service by lazy { ApiServiceGenerator.createService(ServiceHttpApi::class.java) }

    /**
     * Unwraps the response to its data field, which may be null.
     */
    fun getCombAllowTrade(scenarioId: String): Observable<RfCombAllowTradeBean?> {

        return service.combAllowTrade(CommonConfig.getRoboWmSubUrl(), scenarioId)
            .map { it.data }
    }

    fun goToTradePageNew(activity: Activity, fundCode: String, url: String) {
        RfLoginCallBack.setDialogLoginListener {
            // A bound card goes straight to the buy page; otherwise a dialog is shown whose
            // listener opens the bind-bank flow with an empty url.
            TongHuaManager.isBindBankCard { iss ->
                if (iss) {
                    goToTradePage(fundCode, url)
                } else {
                    doShowBindBandHandler(activity) { goToPageByFlag(ETongHuaFlag.BIND_BANK.value, "") }
                }
            }
        }
    }

    fun goToTradePage(fundCode: String, url: String) {
        goToPageByFlag(ETongHuaFlag.BUY_FUND.value, url, fundCode)
    }

    /**
     * Holds the key "flag_fundCode" of the latest trust-login request, or empty once the
     * one-second timer has cleared it.
     */
    private var lastTrustRequestType = ""

    fun doShowBindBandHandler(activity: Activity, goToBank: () -> Unit) {
        // Shows nothing when the activity is already finishing.
        if (!activity.isFinishing) {
            val dialog1 = BingBankCardDialog(activity)
            XPopup.Builder(activity)
                .asCustom(dialog1).also {
                    dialog1.show()
                    dialog1.setListener {
                        goToBank.invoke()
                    }
                }


        }

    }

    /**
     * @param flag       对应通华不同路由功能
     * @param url        跳转到具体内页
     * @param fundCode   买入等功能可携带基金代码传入
     */
    fun goToPageByFlag(flag: String, url: String, fundCode: String = "") {
        // A logged-out user is sent to the login route and the request is dropped, not retried.
        if (!User.isLogin()) {
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            return
        }

        val toPageEncode = if (url.isEmpty()) "" else url
        val needPostCodeData = TongHuaPayFundBean(fundCode, "", flag, toPageEncode)
        fetchTrustLoginRequest(needPostCodeData)
            .compose(RxJavaUtils.observableIoToMain())
            .subscribe(object : NextErrorObserver<String>() {
                override fun onNext(trustLoginUrl: String) {
                    if (trustLoginUrl.isNotEmpty()) {
                        // The "TooManyRequest" sentinel means a duplicate within one second, so it
                        // is ignored with no toast.
                        if (checkTooManyRequest(trustLoginUrl)) {
                            val intent = Intent(Utils.getContext(), PayWebAppActivity::class.java)
                            intent.putExtra("url", trustLoginUrl)
                            // For NEW_FUNDS no toPage extra is added, so the target page travels
                            // only inside the signed request.
                            if (!ETongHuaFlag.NEW_FUNDS.value.equals(flag)) {
                                intent.putExtra("toPage", url)
                            }
                            // Needed because the activity is started from the application context
                            // rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            Utils.getContext().startActivity(intent)
                        }
                    } else {
                        // An empty URL is routed to onError so the user sees the same failure
                        // toast.
                        onError(Throwable(""))
                    }
                }

                override fun onError(e: Throwable) {
                    Toast.makeText(Utils.getContext(), "授权失败，请重试", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 新基金购买功能
     */
    fun goToNewFunds() {
        // The target is encoded so that its '#' and '?' survive as one query value;
        // doUriToTongHuaPage decodes it back.
        val toPageEncode: String = URLEncoder.encode(getNewFundsUrl())
        val warp = CommonConfig.getRfWebBaseUrl() + TongHuaManager.getTongHuaRouter() + "?flag=" +
                ETongHuaFlag.NEW_FUNDS.value + "&url=" + toPageEncode
        ARouter.getInstance().build(Uri.parse(warp)).navigation()
    }

    private fun getNewFundsUrl() : String{
        return if (ModuleCommon.environment == Environment.PRD) {
            "https://buy.tonghuafund.com/luobo/#/newfp?subtype=0"
        } else {
            "http://uat.tlsj.tonghuafund.com.cn:9017/zijinbao/build/#/activityTemp/2021052400000801"
        }
    }

    /**
     * 跳转往期业绩页，目标地址编码后作为 url 参数传入
     */
    fun gotoTargetProfit() {
        // Reuses the NEW_FUNDS flag, so the link takes the NEW_FUNDS branch with a non-empty url.
        val url = if (ModuleCommon.environment == Environment.PRD) "https://buy.tonghuafund.com/luobo/#/pastPerformance"
        else {
            "http://uat.tlsj.tonghuafund.com.cn:9017/zijinbao/build/#/pastPerformance"
        }
        val toPageEncode = URLEncoder.encode(url)
        val warp = CommonConfig.getRfWebBaseUrl() + TongHuaManager.getTongHuaRouter() + "?flag=" +
                ETongHuaFlag.NEW_FUNDS.value + "&url=" + toPageEncode
        ARouter.getInstance().build(Uri.parse(warp)).navigation()
    }




    fun fetchTrustLoginRequest(bean: TongHuaPayFundBean): Observable<String> {
        val dataUtils = TimeFormatUtil.getTimeFormat5(System.currentTimeMillis())
        // Mutates the caller's bean, so every call re-stamps the current time.
        bean.timestamp = dataUtils

        // 同一请求在 1 秒内重复发起时直接返回 TooManyRequest
        val requestType = "${bean.flag}_${bean.fundCode}"
        // Example: two BUY_FUND calls for fund 000001 within one second give the same key, so the
        // second call returns the sentinel without a network call.
        if (requestType == lastTrustRequestType) {
            return Observable.just("TooManyRequest")
        }
        lastTrustRequestType = requestType
        // Each accepted call starts its own timer, and that timer resets the key to empty after
        // one second, whichever key is stored at that moment.
        Observable.timer(1000L,TimeUnit.MILLISECONDS).subscribe(object: NextObserver<Long>(){
            override fun onNext(t: Long) {
                lastTrustRequestType = ""
            }
        })

        // The response body must be JSON with requestXml and signMsg. Both are URL-encoded and
        // appended to the trust-login address. A missing field throws inside map and reaches the
        // observer's onError.
        return service.payRequestMsg(bean).map { url ->
            val jsObj = JSONObject(url)
            val requestXml = URLEncoder.encode(jsObj.getString("requestXml"))
            val signMsg = URLEncoder.encode(jsObj.getString("signMsg"))
            getTrustLoginUrl()+"?requestXml=$requestXml&signMsg=$signMsg"
        }
    }

    fun onARouterInterceptor(uri: Uri?) {
        if (uri == null) {
            return
        }
        // A null uri is ignored; otherwise routing is deferred to the login listener.
        RfLoginCallBack.setLoginListener { doUriToTongHuaPage(uri) }
    }

    private fun doUriToTongHuaPage(uri: Uri) {
        try {
            // Missing query parameters become empty strings, so an absent flag falls through to
            // the final else branch.
            var flag = uri.getQueryParameter("flag")
            if (flag == null) {
                flag = ""
            }
            var url = uri.getQueryParameter("url")
            if (url == null) {
                url = ""
            }
            if (url.isNotEmpty()) {
                url = URLDecoder.decode(url)
            }
            if (ETongHuaFlag.BUY_FUND.value == flag) {
                val fundCode = uri.getQueryParameter("fundcode") ?: ""
                val activity = ActivityLifecycle.getLastActivity()
                // A buy link without a fundcode, or with no live foreground activity, is silently
                // dropped.
                if (activity != null && !activity.isFinishing && fundCode.isNotEmpty()) {
                    goToTradePageNew(activity, fundCode, url)
                }
            } else if (ETongHuaFlag.NEW_FUNDS.value == flag) {
                // An empty url falls back to the environment's new-funds page.
                if (url.isEmpty()) {
                    goToPageByFlag(flag, getNewFundsUrl())
                } else {
                    goToPageByFlag(flag, url)
                }
            } else {
                goToPageByFlag(flag, url)
            }
        } catch (e: Exception) {
            // Any failure while parsing or routing is only printed.
            e.printStackTrace()
        }
    }

    private fun getTrustLoginUrl(): String{
        return if (ModuleCommon.environment == Environment.PRD) {
            "https://buy.tonghuafund.com/luobo/luoboWap/trustLogin"
        } else {
            "http://uat.tlsj.tonghuafund.com.cn:9017/tlsjWap/trustLogin"
        }
    }

    fun checkTooManyRequest(msg: String): Boolean{
        // Returns false only for the duplicate sentinel.
        return msg != "TooManyRequest"
    }
}
