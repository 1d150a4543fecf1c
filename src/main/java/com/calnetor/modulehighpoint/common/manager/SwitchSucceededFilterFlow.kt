/*
 * Narrows a Boolean flow to its true values, in source order. The work happens inside collect, so
 * nothing runs until the flow is collected.
 */
package com.calnetor.modulehighpoint.common.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values of [source].
 */
class SwitchSucceededFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False values are dropped, so a source that gives only false completes without
                // emitting.
                if (value) {
                    collector.emit(true)
                }
            }
        })
    }
}
