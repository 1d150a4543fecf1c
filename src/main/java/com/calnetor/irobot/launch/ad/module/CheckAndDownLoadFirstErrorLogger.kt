/*
 * Handles an error in a flow of ad configs by printing its stack trace, and emits nothing to the
 * collector.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.irobot.launch.ad.bean.AdConfig
import kotlinx.coroutines.flow.FlowCollector

internal class CheckAndDownLoadFirstErrorLogger : suspend (FlowCollector<AdConfig>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<AdConfig>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
    }
}
