/*
 * Behaves exactly as CheckAndDownLoadFirstErrorLogger, printing the throwable's stack trace and
 * emitting no value to the collector.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.irobot.launch.ad.bean.AdConfig
import kotlinx.coroutines.flow.FlowCollector

internal class CheckAndDownLoadSecondErrorLogger : suspend (FlowCollector<AdConfig>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<AdConfig>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
    }
}
