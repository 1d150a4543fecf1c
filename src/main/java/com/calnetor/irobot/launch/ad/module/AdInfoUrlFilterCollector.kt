/*
 * Created per collection by AdInfoUrlFilterFlow; forwards surviving links in order.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只放行非空的链接
 */
class AdInfoUrlFilterCollector(
    private val collector: FlowCollector<String?>,
    private val flow: AdInfoUrlFilterFlow
) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Empty strings are dropped too; whitespace-only links still pass.
        if (value == null || value.isEmpty()) return

        collector.emit(value)
    }

}
