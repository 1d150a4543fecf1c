/*
 * Flow start action that switches the view model to state 0 only while headList holds null, so a
 * reload with a list already shown, even an empty one, leaves the state unchanged.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.FlowCollector

internal class RequestListStartHandler(private val viewModel: SelfFundListViewModel) : suspend (FlowCollector<List<FundUserListItem>?>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<FundUserListItem>?>) {
        if (viewModel.headList.value == null) {
            viewModel.switchState(0)
        }
    }
}
