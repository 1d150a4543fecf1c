/*
 * Flow body that emits one Boolean, the service's hasActivity result, into the given collector;
 * failures from that call are not caught here.
 */
package com.calnetor.rfactivity.bonanza

import kotlinx.coroutines.flow.FlowCollector

/**
 * 说明: 查询是否有活动并发射结果
 */
internal class HasActivityQuery(
    private val service: BonanzaActivityService
) : suspend (FlowCollector<in Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Boolean>) {
        collector.emit(service.hasActivity())
    }
}
