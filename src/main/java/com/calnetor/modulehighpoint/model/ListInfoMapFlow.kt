/*
 * Wraps an upstream flow so that each collection appends incoming lists to result, a
 * caller-supplied list that keeps growing across collections.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListInfoMapFlow(
    private val upstream: Flow<Any>,
    val result: MutableList<HighPointBean>
) : Flow<List<HighPointBean>> {

    override suspend fun collect(collector: FlowCollector<List<HighPointBean>>) {
        upstream.collect(ListInfoMapCollector(collector, this))
    }

}
