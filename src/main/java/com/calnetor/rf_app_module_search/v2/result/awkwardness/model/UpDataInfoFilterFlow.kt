/*
 * A cold Flow wrapper: each collect subscribes to the upstream again, through an
 * UpDataInfoFilterCollector built from the downstream collector and this flow.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通过利用flow 过滤数据
 */
class UpDataInfoFilterFlow(private val upstream: Flow<List<AwkwardnessBean>?>) :
    Flow<List<AwkwardnessBean>?> {

    override suspend fun collect(collector: FlowCollector<List<AwkwardnessBean>?>) {
        upstream.collect(
            UpDataInfoFilterCollector(
                collector, this
            )
        )
    }
}
