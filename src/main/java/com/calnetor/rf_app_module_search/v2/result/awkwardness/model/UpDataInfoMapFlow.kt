/*
 * A cold Flow of nullable AwkwardnessBean lists. Each collect call collects the upstream again
 * through an UpDataInfoMapCollector built from the downstream collector and this flow, so
 * downstream receives only what that collector emits.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpDataInfoMapFlow(private val upstream: Flow<List<AwkwardnessBean>?>) :
    Flow<List<AwkwardnessBean>?> {

    override suspend fun collect(collector: FlowCollector<List<AwkwardnessBean>?>) {
        upstream.collect(
            UpDataInfoMapCollector(
                collector, this
            )
        )
    }
}
