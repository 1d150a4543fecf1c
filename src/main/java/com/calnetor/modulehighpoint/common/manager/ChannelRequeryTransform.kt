package com.calnetor.modulehighpoint.common.manager

import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps a switch result to a flow of the channel queried afterwards.
 */
internal class ChannelRequeryTransform(
    private val impl: FundTradeUserServiceImpl
) : suspend (Boolean) -> Flow<IFundTradeUserService.FundChannel> {

    /**
     * The switch result t is not used; any value that reaches here triggers the follow-up query.
     */
    override suspend fun invoke(t: Boolean): Flow<IFundTradeUserService.FundChannel> {
        // A cold flow: the query runs only when the returned flow is collected, and again on each
        // collection.
        return flow {
            // Queries with isSafe true regardless of the value passed in.
            emit(impl.getQuery(true))
        }
    }
}
