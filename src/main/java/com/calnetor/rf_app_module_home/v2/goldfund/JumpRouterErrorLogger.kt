/*
 * Acts as a flow error handler that only prints the exception's stack trace and emits nothing to
 * the collector.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import kotlinx.coroutines.flow.FlowCollector

internal class JumpRouterErrorLogger : suspend (FlowCollector<String?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String?>, e: Throwable) {
        e.printStackTrace()
    }
}
