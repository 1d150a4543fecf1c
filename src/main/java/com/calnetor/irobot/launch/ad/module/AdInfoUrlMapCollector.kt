/*
 * Extracts each config's jump URL for the link chain.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.irobot.launch.ad.bean.AdConfig

import kotlinx.coroutines.flow.FlowCollector

class AdInfoUrlMapCollector(
    private val collector: FlowCollector<String?>,
    private val flow: AdInfoUrlMapFlow
) :
    FlowCollector<AdConfig?> {
    override suspend fun emit(value: AdConfig?) {
        // A null config is forwarded as null rather than skipped.
        collector.emit(value?.jumpUrl)
    }
}
