/*
 * Presents an untyped response flow as a flow of DegreesDetailItemBean lists. Each collect call
 * uses a new QueryInfoMapCollector, which checks every response.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QueryInfoMapFlow(
    private val unsafeTransform: Flow<Any?>
) : Flow<List<DegreesDetailItemBean>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<DegreesDetailItemBean>>) {
        unsafeTransform.collect(QueryInfoMapCollector(collector, this))
    }

}
