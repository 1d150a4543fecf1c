/*
 * Presents a flow of nullable ranks as a flow of ranks: each collection collects the upstream
 * through a RankFilterCollector that wraps the downstream collector.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndustryRankFilterFlow(private val upstream: Flow<DegreesDetailRank?>) :
    Flow<DegreesDetailRank> {

    override suspend fun collect(collector: FlowCollector<DegreesDetailRank>) {
        upstream.collect(RankFilterCollector(collector))
    }
}
