/*
 * Acts as the refresh flow's error handler; it prints the stack trace and emits nothing, so
 * collection ends with no refresh signal.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshErrorLogger : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        e.printStackTrace()
    }
}
