/*
 * Mirrors each upstream fund list into the view model's headList, switches its state, then
 * forwards the same list downstream.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.FlowCollector

class RequestListCollector(
    private val collector: FlowCollector<List<FundUserListItem>>,
    private val flow: RequestListStateMapFlow
) : FlowCollector<List<FundUserListItem>> {

    override suspend fun emit(value: List<FundUserListItem>) {
        with(flow.viewModel) {
            // Lists are compared by their text, so an equal list is not written again.
            if ("${headList.value}" != value.toString()) {
                headList.value = value
            }
            val headList = headList.value
            // State 1 when headList holds items, 2 when it is null or empty.
            switchState(if (headList != null && headList.isNotEmpty()) 1 else 2)
        }
        collector.emit(value)
    }
}
