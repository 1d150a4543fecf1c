/*
 * Wraps one fund code in a suspend function that looks up the trade user service through ARouter
 * and returns its channel check result; the scope argument is unused.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.fund.trade.FundTrackCheckBean
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import kotlinx.coroutines.CoroutineScope

internal class FundChannelCheckRequest(
    private val fundCode: String
) : suspend (CoroutineScope) -> FundTrackCheckBean? {
    // Any failure while checking the trade channel yields null
    override suspend fun invoke(scope: CoroutineScope): FundTrackCheckBean? {
        return try {
            // A null service from navigation passes through the safe call as a null result, just
            // like a caught failure.
            ARouter.getInstance()
                .navigation(IFundTradeUserService::class.java)
                ?.checkFundChannel(fundCode)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
