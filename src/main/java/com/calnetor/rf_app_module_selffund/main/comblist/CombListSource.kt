/*
 * Feeds a flow collector the comb list from the repository: first the cached list, when allowed
 * and present, then the freshly queried one. Each list falls back to the model's noDataList when
 * it is null.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CombListSource(
    private val useCache: Boolean,
    private val model: SelfCombListViewModel
) : suspend (FlowCollector<List<FundCombMktBeanV2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<FundCombMktBeanV2>>) {
        // Cached list first, then the freshly queried one
        if (useCache && model.repository.isHasCache) {
            val list = model.repository.queryCache() ?: model.noDataList
            collector.emit(list)
            // Keeps the cached list as the latest value for half a second before the fresh one
            // replaces it.
            delay(500L)
        }
        val list = model.repository.queryList() ?: model.noDataList
        collector.emit(list)
    }
}
