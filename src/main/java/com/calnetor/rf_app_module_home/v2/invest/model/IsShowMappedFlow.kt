/*
 * Maps card beans to visited flags. Each collect re-collects source through
 * IsShowMappingCollector, which writes visited onto model and then emits it, so null beans give
 * null.
 */
package com.calnetor.rf_app_module_home.v2.invest.model

import com.calnetor.rf_app_module_home.v2.common.bean.InvestKitsCardBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsShowMappedFlow(
    private val source: Flow<InvestKitsCardBean?>,
    val model: InvestKitsCardViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(IsShowMappingCollector(collector, this))
    }
}
