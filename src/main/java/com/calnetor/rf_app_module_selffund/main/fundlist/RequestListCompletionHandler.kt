/*
 * Resets the view model's isAdd flag to false when run as a fund-list flow completion action,
 * whether the Throwable passed in is null or not.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.FlowCollector

internal class RequestListCompletionHandler(private val viewModel: SelfFundListViewModel) :
    suspend (FlowCollector<List<FundUserListItem>?>, Throwable?) -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<FundUserListItem>?>, t: Throwable?) {
        viewModel.isAdd = false
    }
}
