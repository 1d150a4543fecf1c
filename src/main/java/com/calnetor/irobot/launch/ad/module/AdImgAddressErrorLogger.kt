/*
 * Handles a flow error by printing its stack trace, and emits nothing to the given collector.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

internal class AdImgAddressErrorLogger : suspend (FlowCollector<String?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String?>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
