/*
 * Filters a nullable link flow through AdInfoUrlFilterCollector, keeping the nullable type though
 * no null ever passes.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdInfoUrlFilterFlow(private val upstream: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        return upstream.collect(AdInfoUrlFilterCollector(collector, this))
    }
}
