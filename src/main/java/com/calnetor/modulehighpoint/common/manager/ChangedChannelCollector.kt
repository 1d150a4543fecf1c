package com.calnetor.modulehighpoint.common.manager

import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the channel to [callBack] only when its type differs from [currentType].
 */
class ChangedChannelCollector(
    private val currentType : Int,
    private val callBack: (IFundTradeUserService.FundChannel) -> Unit
) : FlowCollector<IFundTradeUserService.FundChannel> {

    /**
     * currentType is fixed at construction, so every channel is compared with that value, not the
     * last one delivered.
     */
    override suspend fun emit(value: IFundTradeUserService.FundChannel) {
        // A channel whose type equals currentType is dropped, so the callback fires only when the
        // channel type actually changed.
        if (this.currentType != value.currentChannelType) {
            this.callBack.invoke(value)
        }
    }
}
