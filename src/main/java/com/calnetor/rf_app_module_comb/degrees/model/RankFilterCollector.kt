package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only non-null ranks on to the downstream collector.
 */
class RankFilterCollector(private val collector: FlowCollector<DegreesDetailRank>) :
    FlowCollector<DegreesDetailRank?> {

    override suspend fun emit(value: DegreesDetailRank?) {
        // A null value is dropped silently, with no error and no downstream emission.
        value?.run {
            collector.emit(this)
        }
    }
}
