/*
 * Serves as the body of a flow builder for a channel query: the given collector gets exactly one
 * channel, fetched by impl with the isSafe flag.
 */
package com.calnetor.modulehighpoint.common.manager

import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block that emits the channel queried with [isSafe].
 */
internal class ChannelQueryRequest(
    private val impl: FundTradeUserServiceImpl,
    private val isSafe: Boolean
) : suspend (FlowCollector<IFundTradeUserService.FundChannel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IFundTradeUserService.FundChannel>) {
        // If getQuery throws, the flow fails and nothing is emitted.
        collector.emit(impl.getQuery(isSafe))
    }
}
