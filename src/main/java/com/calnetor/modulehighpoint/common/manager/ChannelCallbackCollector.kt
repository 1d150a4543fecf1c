/*
 * Adapts a plain callback into a flow collector, so a channel flow can be collected straight into
 * caller code with no filtering.
 */
package com.calnetor.modulehighpoint.common.manager

import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every queried channel to [callBack].
 */
class ChannelCallbackCollector(
    private val callBack: (IFundTradeUserService.FundChannel) -> Unit
) : FlowCollector<IFundTradeUserService.FundChannel> {

    override suspend fun emit(value: IFundTradeUserService.FundChannel) {
        // Runs in the coroutine that collects the flow.
        this.callBack.invoke(value)
    }
}
