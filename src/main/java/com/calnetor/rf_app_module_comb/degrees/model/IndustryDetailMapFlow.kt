/*
 * Presents an untyped response flow as a flow of DegreesDetailRank. Each collect call collects the
 * wrapped flow through a new IndustryDetailMapCollector, which checks and casts every value.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndustryDetailMapFlow(
    private val unsafeTransform: Flow<Any?>
) : Flow<DegreesDetailRank> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<DegreesDetailRank>) {
        unsafeTransform.collect(IndustryDetailMapCollector(collector, this))
    }

}
