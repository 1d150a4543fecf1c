/*
 * Runs when the list request flow ends, normally or with an error, and clears the model's isAdd
 * flag; it ignores the throwable.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

import kotlinx.coroutines.flow.FlowCollector

//自选组合接口请求结束回调
internal class RequestListCompletionHandler(
    private val model: SelfCombListViewModel
) : suspend (FlowCollector<List<FundCombMktBeanV2>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<FundCombMktBeanV2>>, e: Throwable?) {
        model.isAdd = false
    }
}
