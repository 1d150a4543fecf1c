/*
 * Error handler for the raising-flag flow that prints the stack trace and emits no fallback value.
 */
package com.calnetor.rf_app_module_mine.mine.model

import kotlinx.coroutines.flow.FlowCollector

internal class IsShowRaisingErrorLogger :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        e.printStackTrace()
    }
}
