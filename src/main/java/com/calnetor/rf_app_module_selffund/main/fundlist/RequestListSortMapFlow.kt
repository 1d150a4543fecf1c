/*
 * Wraps an upstream flow of nullable fund lists and re-emits each one as a non-null list:
 * non-empty lists go through the view model's doValueSortHandler, and null or empty ones are
 * replaced by noDataList.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestListSortMapFlow(private val upstream: Flow<List<FundUserListItem>?>,
                            private val viewModel: SelfFundListViewModel
) : Flow<List<FundUserListItem>> {
    override suspend fun collect(collector: FlowCollector<List<FundUserListItem>>) {
        upstream.collect(object : FlowCollector<List<FundUserListItem>?> {
            override suspend fun emit(value: List<FundUserListItem>?) {
                collector.emit(if (!value.isNullOrEmpty()) viewModel.doValueSortHandler(value) else viewModel.noDataList)
            }
        })
    }
}
