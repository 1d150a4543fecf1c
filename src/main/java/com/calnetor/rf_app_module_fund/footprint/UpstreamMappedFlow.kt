/*
 * Exposes an untyped upstream flow as a flow of footprint entities; each collection gives a new
 * UpstreamMappedCollector the downstream collector and this flow.
 */
package com.calnetor.rf_app_module_fund.footprint

import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamMappedFlow(private val upstream: Flow<Any?>) : Flow<FundFootprintEntity?> {
    override suspend fun collect(collector: FlowCollector<FundFootprintEntity?>) {
        upstream.collect(UpstreamMappedCollector(collector, this))
    }
}
