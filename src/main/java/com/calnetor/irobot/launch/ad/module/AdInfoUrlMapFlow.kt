/*
 * Collecting it collects the config flow once, mapping each element through AdInfoUrlMapCollector
 * to a nullable link.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.irobot.launch.ad.bean.AdConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 广告链接的转换
 */
class AdInfoUrlMapFlow(private val upstream: Flow<AdConfig?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        return upstream.collect(AdInfoUrlMapCollector(collector, this))
    }

}
