/*
 * Catch handler of the update-time flow. It prints the stack trace and emits no fallback value.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import kotlinx.coroutines.flow.FlowCollector

internal class DegreesUpDateTimeErrorLogger : suspend (FlowCollector<Long>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>, it: Throwable) {
        it.printStackTrace()
    }
}
