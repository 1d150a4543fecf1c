/*
 * Appends each upstream list to the map flow's shared result and passes that result downstream.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游的列表追加到累计结果中，并发送累计结果
 */
class ListInfoMapCollector(
    private val collector: FlowCollector<List<HighPointBean>>,
    private val mapFlow: ListInfoMapFlow
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val castList = value as List<HighPointBean>
        mapFlow.result.addAll(castList)
        // Emits the same result instance each time, so after lists of 3 and then 2 it holds 5.
        collector.emit(mapFlow.result)
    }

}
