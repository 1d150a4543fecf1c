package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the query flow: logs the failure and marks the load state as failed.
 */
internal class IndustryDetailErrorHandler(private val model: DegreesIndustryDetailModel) :
    suspend (FlowCollector<List<DegreesDetailItemBean>>, Throwable) -> Unit {

    /**
     * Signature matches a Flow catch handler; the collector is unused, so nothing further is
     * emitted after a failure.
     */
    override suspend fun invoke(collector: FlowCollector<List<DegreesDetailItemBean>>, e: Throwable) {
        // Printed, not rethrown, so the flow ends normally after the catch and model.loadState
        // carries the failure instead.
        e.printStackTrace()
        // Load state 0 is the failure value here, while a successful emit sets 1.
        model.loadState.value = 0
    }
}
