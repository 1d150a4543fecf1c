/*
 * Handles a failed list request. Only when no list is shown yet (null or empty), it puts in
 * noDataList, shows the recommendation list and switches to state 2.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

import kotlinx.coroutines.flow.FlowCollector

//自选组合接口报错处理
internal class RequestListErrorHandler(
    private val model: SelfCombListViewModel
) : suspend (FlowCollector<List<FundCombMktBeanV2>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<FundCombMktBeanV2>>, e: Throwable) {
        if (model.list.value.isNullOrEmpty()) {
            model.list.value = model.noDataList
            model.isShowRecommendList.value = true
            model.switchState(2)
        }
        // A list that is already shown and not empty is kept; the error is only printed.
        e.printStackTrace()
    }
}
