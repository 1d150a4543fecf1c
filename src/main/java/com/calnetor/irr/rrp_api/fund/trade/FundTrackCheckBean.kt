/*
 * Carries a fund's per-channel trade permissions and derives which channel may trade it from the
 * allowedTrade flags of the two TradeItem values.
 */
package com.calnetor.irr.rrp_api.fund.trade

data class FundTrackCheckBean(
    var fundCode: String?,
    var securityId: Int?,
    var thTradeItem: TradeItem?,
    var zzTradeItem: TradeItem?,
    var dgVipInfo: VipInfo? = null
) {

    // 1 天弘 2 掌中 3 天弘 掌中
    val fundChannel: Int
        get() {
            val tianhong = (thTradeItem?.allowedTrade) ?: false
            val Zhangzhong = (zzTradeItem?.allowedTrade) ?: false
            // Exactly one allowed flag picks that channel; both true, both false or both items
            // null fall through to channelAll.
            return when {
                tianhong && !Zhangzhong -> {
                    FundTradeUserChannel.channelTH
                }
                !tianhong && Zhangzhong -> {
                    FundTradeUserChannel.channelDG
                }
                else -> {
                    FundTradeUserChannel.channelAll
                }
            }
        }
}
