/*
 * Picks where a trade link opens: a source URL containing the DaGuang route goes to
 * DaGuangTradeManager, a url with buyChannel=1 goes to TongHuaTradeManager, and any other link
 * goes through a channel query.
 */
package com.calnetor.irobot.common.fundtrade

import android.net.Uri

import com.calnetor.irobot.common.fundtrade.daguang.DaGuangTradeManager
import com.calnetor.irobot.common.fundtrade.tonghua.service.TongHuaTradeManager

internal class TradeLinkOpener(
    private val sourceUrl: String,
    private val manager: AppTradeRouterManager,
    private val newUri: Uri,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        if (sourceUrl.contains(manager.dgTradeRouter)) {
            DaGuangTradeManager.doUriToPage(newUri)
        } else {
            val queryParameter = newUri.getQueryParameter("fundChannel")
            //通过 buyChannel 参数判断 是否跳转到同花顺交易
            if (url.contains("buyChannel=1")){
                TongHuaTradeManager.doUriToTongHuaPage(newUri)
            }else{
                // The fundChannel value is read before the query and passed on to the page opener,
                // and a null tradeUserService means nothing opens.
                manager.tradeUserService?.queryChannel(false, TradeChannelPageOpener(url, newUri, manager, queryParameter))
            }
        }
    }
}
