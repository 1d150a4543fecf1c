/*
 * Flow start hook that switches to state 0 only while the list value is null; an empty list does
 * not trigger it.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

import kotlinx.coroutines.flow.FlowCollector

//列表尚无数据时切换页面状态
internal class RequestListStartHandler(
    private val model: SelfCombListViewModel
) : suspend (FlowCollector<List<FundCombMktBeanV2>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<FundCombMktBeanV2>>) {
        if (model.list.value == null) {
            model.switchState(0)
        }
    }
}
