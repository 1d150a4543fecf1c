/*
 * Each collection runs the source through a RequestRecommendCollector, which updates
 * recommendation state on viewModel before passing lists on; scope lets that collector check it is
 * still active.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestListRecommendMapFlow(
    private val source: Flow<List<FundUserListItem>>,
    val viewModel: SelfFundListViewModel,
    val scope: CoroutineScope
) : Flow<List<FundUserListItem>> {

    override suspend fun collect(collector: FlowCollector<List<FundUserListItem>>) {
        source.collect(RequestRecommendCollector(collector, this))
    }

}
