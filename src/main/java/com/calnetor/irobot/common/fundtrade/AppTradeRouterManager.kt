/*
 * Routes fund-trade links. Incoming URIs are rewritten onto the single tradeRouter path and handed
 * to a TradeLinkOpener through RfLoginCallBack, and goPage builds such URLs itself and navigates
 * with ARouter. checkFundChannel works out which of two channels may handle a fund, either from an
 * explicit channel code or by querying tradeUserService on an IO coroutine and calling back on the
 * main dispatcher. curFundTradeCode is shared state: it holds the fund code currently being looked
 * up and is cleared 700 ms after the lookup, so repeat checks for that code in the meantime are
 * dropped. One shared instance is exposed through INSTANCE.
 */
package com.calnetor.irobot.common.fundtrade

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppTradeRouterManager {

    companion object {
        val INSTANCE: AppTradeRouterManager by lazy { AppTradeRouterManager() }
    }

    val tradeRouter = "/trade/tonghua"

    val tradeRouter2 = "/trade/branch"

    var dgTradeRouter = "/trade-guide"
    private var curFundTradeCode = ""

    /**
     * Resolved on first access and may be null; the lookups then get a null result (both channels
     * false), and the flag-only goPage does nothing.
     */
    internal val tradeUserService: IFundTradeUserService? by lazy(TradeUserServiceLookup)

    fun onARouterInterceptor(uri: Uri?) {
        uri ?: return
        val url = uri.toString()
        // The original string goes to the opener along with the rewritten string and its parsed
        // Uri.
        val newUrl = analysisTradeUrl(uri)
        val newUri = Uri.parse(newUrl)
        RfLoginCallBack.setDialogLoginListener(
            TradeLinkOpener(url, this, newUri, newUrl)
        )
    }

    /**
     * Normalises legacy forms by plain substring replacement, e.g.
     * /trade/branch?fundCode=1&jumpType=2 becomes /trade/tonghua?fundcode=1&flag=2; matching text
     * is replaced wherever it appears in the URL, not only in query keys.
     */
    private fun analysisTradeUrl(uri: Uri): String {
        //将url字段改小写
        return uri.toString().replace("fundCode", "fundcode")
            .replace(tradeRouter2, tradeRouter)
            .replace("jumpType=", "flag=")
            .replace(dgTradeRouter, tradeRouter)
    }

    /**
     * Calls function with (TongHua allowed, DaGuang allowed): channel "1" gives (true,false), "2"
     * gives (false,true) and "3" gives (true,true), and any other non-empty code calls nothing.
     * With no channel, a URL containing fundcode triggers a service lookup; otherwise both are
     * allowed.
     */
    internal fun checkFundChannel(uri: Uri, channel: String?, function: (Boolean, Boolean) -> Unit) {
        val urlString = uri.toString()
        val flag = uri.getQueryParameter("flag") ?: ""
        val fundCode = uri.getQueryParameter("fundcode") ?: ""
        if (!channel.isNullOrEmpty()) {
            when (channel) {
                "1" -> function.invoke(true, false)
                "2" -> function.invoke(false, true)
                "3" -> function.invoke(true, true)
            }
        } else if (urlString.contains("fundcode")) {
            // Ignore repeated requests for the same fund until the previous one has settled
            if (curFundTradeCode == fundCode) return
            // Set before launching, so a second call that arrives while the coroutine runs hits
            // the check above and returns.
            curFundTradeCode = fundCode
            GlobalScope.launch(Dispatchers.IO) {
                requestFundChannel(flag, fundCode, function)
                // Exceptions are caught inside requestFundChannel, so this delay and the reset
                // still run after a failed lookup.
                delay(700)
                curFundTradeCode = ""
            }
        } else {
            function.invoke(true, true)
        }
    }

    /**
     * BUY_FUND reads each item's allowedTrade, REGULAR_INVESTMENT_PLAN reads allowAutomatic(), and
     * a missing bean or item counts as false; any other flag allows both. If an exception is
     * thrown, the callback is skipped and FundChannelFailureToast runs on the main dispatcher.
     */
    private suspend fun requestFundChannel(
        flag: String,
        fundCode: String,
        function: (Boolean, Boolean) -> Unit
    ) {
        try {
            val fundTrackCheckBean = tradeUserService?.checkFundChannel(fundCode)
            if (flag == ERfTradePageFlag.BUY_FUND.value) {
                //购买
                val canTh = fundTrackCheckBean?.thTradeItem?.allowedTrade ?: false
                val canZz = fundTrackCheckBean?.zzTradeItem?.allowedTrade ?: false
                withContext(Dispatchers.Main) { function.invoke(canTh, canZz) }
            } else if (flag == ERfTradePageFlag.REGULAR_INVESTMENT_PLAN.value) {
                //建仓计划
                val canTh = fundTrackCheckBean?.thTradeItem?.allowAutomatic() ?: false
                val canZz = fundTrackCheckBean?.zzTradeItem?.allowAutomatic() ?: false
                withContext(Dispatchers.Main) { function.invoke(canTh, canZz) }
            } else {
                withContext(Dispatchers.Main) { function.invoke(true, true) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main, FundChannelFailureToast())
        }
    }

    fun goPage(flag: ERfTradePageFlag) {
        // The current channel type is passed as buyChannel, with an empty fund code and target
        // URL.
        if (tradeUserService != null) {
            goPage(
                flag.value,
                "",
                "",
                buyChannel = tradeUserService!!.channelsInfo.currentChannelType.toString()
            )
        }
    }

    fun goPage(flag: ERfTradePageFlag, tagUrl: String?, fundCode: String?) {
        goPage(flag.value, tagUrl, fundCode)
    }

    /**
     *
     * /trade/tonghua?flag=6_3&amp;url=
     * /trade/tonghua?flag=32_4&amp;fundcode=123456
     * /trade/tonghua?flag=1&amp;fundcode=123456&amp;url=aaaaa
     * @param flag String
     * @param tagUrl String?
     * @param fundCode String?
     * @param fundChannel String 基金渠道  1-同花顺  2-大广
     * @param buyChannel String 券商渠道  1-同花顺  2-大广
     * @return Unit
     */
    fun goPage(
        flag: String,
        tagUrl: String?,
        fundCode: String?,
        fundChannel: String = "",
        buyChannel: String = ""
    ) {
        LogUtils.e("--------------------fundChannel${fundChannel}-------------")
        RfLoginCallBack.setDialogLoginListener {
            // Built only when the listener runs. Example: flag=1, fundCode=123456, buyChannel=2
            // gives the base URL + /trade/tonghua?flag=1&fundcode=123456&buyChannel=2.
            var url = CommonConfig.rfWebBaseUrl + tradeRouter + "?flag=$flag"
            if (!fundCode.isNullOrEmpty()) {
                url += "&fundcode=$fundCode"
            }
            if (!tagUrl.isNullOrEmpty()) {
                url += "&url=${tagUrl}"
            }
            if (fundChannel.isNotEmpty()) {
                url += "&fundChannel=$fundChannel"
            }
            if (buyChannel.isNotEmpty()) {
                url += "&buyChannel=$buyChannel"
            }
            try {
                // A navigation failure is printed and otherwise ignored.
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
