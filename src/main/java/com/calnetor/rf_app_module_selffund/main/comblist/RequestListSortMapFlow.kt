/*
 * Wraps an upstream list flow. Each emission replaces the model's baseList with the unsorted
 * items, then sends the result of doValueSortHandler downstream.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//保存原始列表并排序
class RequestListSortMapFlow(
    private val flow: Flow<List<FundCombMktBeanV2>>,
    private val model: SelfCombListViewModel
) : Flow<List<FundCombMktBeanV2>> {
    override suspend fun collect(collector: FlowCollector<List<FundCombMktBeanV2>>) {
        flow.collect {
            // Clearing first keeps each batch apart in baseList.
            model.baseList.clear()
            model.baseList.addAll(it)
            collector.emit(model.doValueSortHandler(it))
        }
    }
}
