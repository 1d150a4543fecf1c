/*
 * Integer codes shared by fundChannel and FundChannelInfo type values.
 */
package com.calnetor.irr.rrp_api.fund.trade

object FundTradeUserChannel {
    const val channelTH = 1//天弘
    const val channelDG = 2//掌中
    const val channelAll = 3
}
