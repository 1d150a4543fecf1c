/*
 * Replaces each null link with an empty string so downstream always receives a non-null String.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

class AdInfoUrlTextMapCollector(
    private val collector: FlowCollector<String>,
    private val flow: AdInfoUrlTextMapFlow
) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value ?: "")
    }

}
