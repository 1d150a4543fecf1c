/*
 * Wraps a Boolean flow so that each collect lets only true values reach the downstream collector
 * through the filter collector.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckAndDownLoadFilterFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AppAdModuleCheckAndDownLoadFilterCollector(collector, this))
    }
}
