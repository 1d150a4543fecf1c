/*
 * Wraps a nullable link flow so each collection runs through AdInfoUrlTextMapCollector, yielding
 * non-null strings.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdInfoUrlTextMapFlow(private val upstream: Flow<String?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return upstream.collect(AdInfoUrlTextMapCollector(collector, this))
    }

}
