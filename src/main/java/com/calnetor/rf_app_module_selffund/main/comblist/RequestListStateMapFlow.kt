/*
 * For each upstream list, updates the model's list and page state, then passes the same list on
 * unchanged.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//更新关注列表 & 页面状态
class RequestListStateMapFlow(
    private val flow: Flow<List<FundCombMktBeanV2>>,
    private val model: SelfCombListViewModel
) : Flow<List<FundCombMktBeanV2>> {
    override suspend fun collect(collector: FlowCollector<List<FundCombMktBeanV2>>) {
        flow.collect {
            // Lists are compared by their toString text, so a list with equal text is not assigned
            // again.
            if (model.list.value.toString() != it.toString()) {
                model.list.value = it
            }
            // State is set on every emission: 2 when empty, 1 otherwise.
            model.switchState(
                if (model.list.value.isNullOrEmpty()) 2 else 1
            )
            collector.emit(it)
        }
    }
}
