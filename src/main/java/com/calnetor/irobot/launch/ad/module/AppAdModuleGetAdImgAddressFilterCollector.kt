/*
 * Forwards a value to the wrapped collector only when it is neither null nor empty, so a string
 * made only of spaces still passes.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

class AppAdModuleGetAdImgAddressFilterCollector(
    private val collector: FlowCollector<String?>,
    private val filterFlow: AdImgAddressFilterFlow
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value.isNullOrEmpty()) {
            return
        }
        collector.emit(value)
    }
}
