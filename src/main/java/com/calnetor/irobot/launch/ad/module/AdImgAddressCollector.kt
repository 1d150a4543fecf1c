/*
 * Writes each address emitted by the flow into the module's adAddress value, null included.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

class AdImgAddressCollector(
    private val module: AppAdModule
) : FlowCollector<String?> {

    override suspend fun emit(address: String?) {
        module.adAddress.value = address
    }
}
