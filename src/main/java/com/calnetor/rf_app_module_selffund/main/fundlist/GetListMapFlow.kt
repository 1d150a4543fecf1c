package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each fund list through, updating the trade time from its first item
 * and keeping a copy in the view model's base list.
 */
class GetListMapFlow(
    private val upstream: Flow<List<FundUserListItem>>,
    private val model: SelfFundListViewModel
) : Flow<List<FundUserListItem>> {
    /**
     * Each collection starts a new upstream collection, and all of them write to the same
     * baseList.
     */
    override suspend fun collect(collector: FlowCollector<List<FundUserListItem>>) {
        // baseList is updated before the emit, so downstream stages already see it filled. An
        // empty list still clears it.
        upstream.collect { list ->
            if (list.isNotEmpty()) {
                // The trade time is read only from the first item; an empty list leaves it
                // unchanged.
                model.repository.upTradeTime(
                    model.dealTime(list[0].navValuationDateShow),
                    model.dealTime(list[0].latestNetValueDateShow)
                )
            }
            // The list is cleared before filling, so baseList always mirrors the latest emission
            // and never builds up duplicates.
            model.baseList.clear()
            model.baseList.addAll(list)
            collector.emit(list)
        }
    }
}
