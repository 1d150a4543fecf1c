/*
 * Wraps a rank flow and passes on only non-null values, dropping each null silently so the
 * downstream collector never receives one.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndustryRankFilterFlow(
    private val upstream: Flow<DegreesDetailRank>
) : Flow<DegreesDetailRank> {
    override suspend fun collect(collector: FlowCollector<DegreesDetailRank>) {
        // The inner collector is typed nullable, so it accepts a null even though the upstream
        // element type is non-null.
        upstream.collect(object : FlowCollector<DegreesDetailRank?> {
            override suspend fun emit(value: DegreesDetailRank?) {
                if (value == null) {
                    return
                }
                collector.emit(value)
            }
        })
    }
}
