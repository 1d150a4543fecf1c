/*
 * Passes each upstream list downstream unchanged, after a per-collect collector updates the
 * model's recommend-list flag.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestListRecommendMapFlow(
    private val upstream: Flow<List<FundCombMktBeanV2>>,
    val model: SelfCombListViewModel,
) : Flow<List<FundCombMktBeanV2>> {
    override suspend fun collect(collector: FlowCollector<List<FundCombMktBeanV2>>) {
        // Each collect call builds a fresh collector, which reaches the model through this flow.
        upstream.collect(SelfCombListViewModelRequestListMapCollector(collector, this))
    }
}
