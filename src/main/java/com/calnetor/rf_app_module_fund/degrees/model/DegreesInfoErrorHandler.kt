/*
 * Handler shaped like a flow catch block: it prints the throwable's stack trace and emits nothing
 * to the given collector.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean

import kotlinx.coroutines.flow.FlowCollector

internal class DegreesInfoErrorHandler : suspend (FlowCollector<DegreesBean?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DegreesBean?>, e: Throwable) {
        e.printStackTrace()
    }
}
