/*
 * Wraps an untyped source flow as a flow of investment bag lists. Nothing runs until collect,
 * which re-collects the source through an InvestInfoMappingCollector each time.
 */
package com.calnetor.rf_app_module_home.v2.invest.model

import com.calnetor.rf_app_module_home.v2.common.bean.ModuleInvestmentBagVOS

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvestInfoMappedFlow(
    private val source: Flow<Any>,
    val model: InvestKitsCardViewModel
) : Flow<List<ModuleInvestmentBagVOS>?> {
    override suspend fun collect(collector: FlowCollector<List<ModuleInvestmentBagVOS>?>) {
        source.collect(InvestInfoMappingCollector(collector, this))
    }
}
