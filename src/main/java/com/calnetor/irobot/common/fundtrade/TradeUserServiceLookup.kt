/*
 * Looks up the IFundTradeUserService implementation through ARouter on each call and returns null
 * when navigation yields none.
 */
package com.calnetor.irobot.common.fundtrade

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

internal object TradeUserServiceLookup : () -> IFundTradeUserService? {
    override fun invoke(): IFundTradeUserService? {
        return ARouter.getInstance().navigation<IFundTradeUserService>(IFundTradeUserService::class.java)
    }

}
