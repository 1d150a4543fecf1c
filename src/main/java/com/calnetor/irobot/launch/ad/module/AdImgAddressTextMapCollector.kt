/*
 * Collector that forwards each value to the wrapped String collector, replacing null with an empty
 * string.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

class AdImgAddressTextMapCollector(
    private val collector: FlowCollector<String>,
    private val flow: AdImgAddressTextMapFlow
) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value ?: "")
    }
}
