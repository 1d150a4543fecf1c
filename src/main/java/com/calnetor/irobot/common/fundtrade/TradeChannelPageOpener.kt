/*
 * Picks the page for a rewritten trade link once the user's FundChannel account state is known.
 * Links with buyChannel=2 take the DaGuang path, or show the attention dialog when the user has no
 * such account and the URL is not open to all users. Other links branch on the two account flags
 * and consult AppTradeRouterManager.checkFundChannel whenever a TongHua account exists.
 */
package com.calnetor.irobot.common.fundtrade

import android.net.Uri
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.fundtrade.daguang.DaGuangFundAttentionDialog
import com.calnetor.irobot.common.fundtrade.daguang.DaGuangTradeManager
import com.calnetor.irobot.common.fundtrade.tonghua.service.TongHuaTradeManager
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

internal class TradeChannelPageOpener(
    private val url: String,
    private val newUri: Uri,
    private val manager: AppTradeRouterManager,
    private val urlFundChannel: String?
) : (IFundTradeUserService.FundChannel) -> Unit {
    override fun invoke(fundChannel: IFundTradeUserService.FundChannel) {
        // The test runs on the original url, not the rewritten newUri.
        if (url.contains("buyChannel=2")) {
            if (!fundChannel.hasDgAccount && !DaGuangTradeManager.canAllUserJump(url)) {
                DaGuangFundAttentionDialog().show(newUri)
            } else {
                DaGuangTradeManager.doUriToPage(newUri)
            }
        } else {
            val th = fundChannel.hasThAccount
            val dg = fundChannel.hasDgAccount
            if (!th && !dg) {
                DaGuangTradeManager.doUriToPage(newUri)
            } else if (th && !dg) {
                manager.checkFundChannel(newUri, urlFundChannel) { isTh, isDg ->
                    if (isTh) {
                        TongHuaTradeManager.doUriToTongHuaPage(newUri)
                    } else if (isDg) {
                        DaGuangFundAttentionDialog().show(newUri)
                    } else {
                        DyToast.toast("暂不支持该基金交易！！")
                    }
                }
            } else if (!th && dg) {
                DaGuangTradeManager.doUriToPage(newUri)
            } else {
                // Both accounts: only a DaGuang result navigates, so a TongHua-only fund opens
                // nothing.
                manager.checkFundChannel(newUri, urlFundChannel) { _, isDg ->
                    if (isDg) {
                        DaGuangTradeManager.doUriToPage(newUri)
                    }
                }
            }
        }
    }
}
