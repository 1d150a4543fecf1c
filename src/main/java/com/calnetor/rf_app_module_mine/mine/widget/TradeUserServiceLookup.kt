/*
 * Singleton function that fetches the fund trade user service through ARouter's lookup by
 * interface class.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

internal object TradeUserServiceLookup: () -> IFundTradeUserService {
    override fun invoke() =
            ARouter.getInstance().navigation(IFundTradeUserService::class.java)
}
