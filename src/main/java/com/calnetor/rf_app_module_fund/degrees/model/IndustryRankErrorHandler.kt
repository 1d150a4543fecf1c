/*
 * Handles a rank-flow failure by printing its stack trace only. Nothing is emitted to the
 * collector, so no fallback value follows.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

internal class IndustryRankErrorHandler :
    suspend (FlowCollector<DegreesDetailRank>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DegreesDetailRank>, e: Throwable) {
        e.printStackTrace()
    }
}
