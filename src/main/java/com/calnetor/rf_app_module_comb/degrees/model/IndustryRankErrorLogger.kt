package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the rank flow: only prints the error.
 */
class IndustryRankErrorLogger :
    suspend (FlowCollector<DegreesDetailRank>, Throwable) -> Unit {

    /**
     * Nothing is emitted after the error, so the flow simply completes and the previously shown
     * rank values stay as they were.
     */
    override suspend fun invoke(collector: FlowCollector<DegreesDetailRank>, error: Throwable) {
        // The stack trace goes only to standard error; nothing here shows the user a message.
        error.printStackTrace()
    }
}
