/*
 * Adapts an untyped collector to a footprint collector: each emitted value is cast to a nullable
 * FundFootprintEntity and passed on, and a value of any other type throws.
 */
package com.calnetor.rf_app_module_fund.footprint

import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import kotlinx.coroutines.flow.FlowCollector

class UpstreamMappedCollector(
    private val collector: FlowCollector<FundFootprintEntity?>,
    private val outer: UpstreamMappedFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as FundFootprintEntity?)
    }
}
