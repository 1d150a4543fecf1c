/*
 * Runs for each list collected from RequestListRecommendMapFlow: writes the model's
 * isShowRecommendList from dealIsShow on that list, then emits the same list downstream unchanged.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import kotlinx.coroutines.flow.FlowCollector

class SelfCombListViewModelRequestListMapCollector(
    private val downstream: FlowCollector<List<FundCombMktBeanV2>>,
    private val owner: RequestListRecommendMapFlow,
) : FlowCollector<List<FundCombMktBeanV2>> {
    override suspend fun emit(value: List<FundCombMktBeanV2>) {
        owner.model.isShowRecommendList.value = owner.model.dealIsShow(value)
        downstream.emit(value)
    }
}
