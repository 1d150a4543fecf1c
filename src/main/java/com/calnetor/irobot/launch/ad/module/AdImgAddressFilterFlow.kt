/*
 * Wraps a flow of optional addresses so that each collect passes only non-null, non-empty ones to
 * the downstream collector.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdImgAddressFilterFlow(
    private val flow: Flow<String?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(AppAdModuleGetAdImgAddressFilterCollector(collector, this))
    }
}
