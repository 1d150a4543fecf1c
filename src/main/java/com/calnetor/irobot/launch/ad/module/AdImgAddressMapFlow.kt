/*
 * Presents a flow of optional ad configs as a string flow by collecting the upstream through an
 * AdImgAddressMapCollector that wraps the downstream collector.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.irobot.launch.ad.bean.AdConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdImgAddressMapFlow(
    private val flow: Flow<AdConfig?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(AdImgAddressMapCollector(collector, this))
    }
}
