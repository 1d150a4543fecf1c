/*
 * Has the same function type as the Flow.catch action, so it can serve as a catch handler for the
 * switch flow. It only prints the stack trace and emits nothing.
 */
package com.calnetor.modulehighpoint.common.manager

import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the channel switch flow.
 */
internal class SwitchChannelErrorLogger :
    suspend (FlowCollector<IFundTradeUserService.FundChannel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IFundTradeUserService.FundChannel>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
