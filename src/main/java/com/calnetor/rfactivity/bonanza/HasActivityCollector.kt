/*
 * Collects the Boolean activity flag; on true it refreshes the service's show state, enables
 * popups and queues the service's handler.
 */
package com.calnetor.rfactivity.bonanza

import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager

import kotlinx.coroutines.flow.FlowCollector

class HasActivityCollector(
    private val service: BonanzaActivityService
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False values are ignored, so nothing is disabled or removed.
        if (value) {
            service.upShowState()
            WindowQueueManager.instance().setPopEnable(true)
            WindowQueueManager.instance().pushHandler(service.handler, false)
        }
    }
}
