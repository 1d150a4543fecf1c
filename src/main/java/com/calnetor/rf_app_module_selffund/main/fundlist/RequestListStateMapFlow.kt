/*
 * Each collection runs the source through a RequestListCollector, which stores each list in
 * viewModel's headList and sets the list state before passing it on.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestListStateMapFlow(
    private val source: Flow<List<FundUserListItem>>,
    val viewModel: SelfFundListViewModel
) : Flow<List<FundUserListItem>> {

    override suspend fun collect(collector: FlowCollector<List<FundUserListItem>>) {
        source.collect(RequestListCollector(collector, this))
    }
}
