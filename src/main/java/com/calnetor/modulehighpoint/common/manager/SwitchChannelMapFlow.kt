/*
 * Adapts an untyped response flow into a Boolean flow; each collect call wraps the downstream
 * collector in a SwitchChannelMapCollector.
 */
package com.calnetor.modulehighpoint.common.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchChannelMapFlow(val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SwitchChannelMapCollector(collector, this))
    }
}
