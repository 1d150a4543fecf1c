/*
 * Handles a failed fund-list flow: if headList is null or empty, it fills headList with
 * noDataList, turns on the recommend list and switches to state 2; the stack trace is printed in
 * every case.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.FlowCollector

internal class RequestListErrorHandler(private val viewModel: SelfFundListViewModel) :
    suspend (FlowCollector<List<FundUserListItem>?>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<FundUserListItem>?>, t: Throwable) {
        if (viewModel.headList.value.isNullOrEmpty()) {
            viewModel.headList.value = viewModel.noDataList
            viewModel.isShowRecommendList.value = true
            viewModel.switchState(2)
        }
        t.printStackTrace()
    }
}
