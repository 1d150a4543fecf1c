/*
 * Has the same function type as the Flow.catch action, so it can serve as a catch handler for the
 * channel query flow. It prints the stack trace and emits nothing.
 */
package com.calnetor.modulehighpoint.common.manager

import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the channel query flow.
 */
internal class ChannelQueryErrorLogger :
    suspend (FlowCollector<IFundTradeUserService.FundChannel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IFundTradeUserService.FundChannel>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
