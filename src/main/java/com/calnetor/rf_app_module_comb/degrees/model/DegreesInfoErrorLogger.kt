/*
 * Catch handler of the degrees flow. It prints the error and emits nothing, so the flow simply
 * ends.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import kotlinx.coroutines.flow.FlowCollector

class DegreesInfoErrorLogger : suspend (FlowCollector<DegreesBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DegreesBean>, e: Throwable) {
        e.printStackTrace()
    }
}
