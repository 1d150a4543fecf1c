/*
 * Passes each true value on to the wrapped collector and drops every false, so downstream only
 * ever receives true.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

class AppAdModuleCheckAndDownLoadFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val filterFlow: CheckAndDownLoadFilterFlow
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
