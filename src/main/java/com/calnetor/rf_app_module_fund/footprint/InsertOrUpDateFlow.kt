/*
 * Exposes an untyped upstream flow as a flow of footprint entities, doing no work until something
 * collects it.
 */
package com.calnetor.rf_app_module_fund.footprint

import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InsertOrUpDateFlow(
    private val upstream: Flow<Any?>,
    val manager: FundFootprintManager
) : Flow<FundFootprintEntity?> {
    override suspend fun collect(collector: FlowCollector<FundFootprintEntity?>) {
        // Each collection gets a fresh collector, and passing this lets it reach manager to save
        // each entity before forwarding it.
        upstream.collect(InsertOrUpDateCollector(collector, this))
    }
}
