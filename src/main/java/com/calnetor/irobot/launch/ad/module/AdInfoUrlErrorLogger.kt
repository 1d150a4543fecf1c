/*
 * Prints the failure's stack trace and emits nothing to the collector it receives.
 */
package com.calnetor.irobot.launch.ad.module

import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理
 */
internal class AdInfoUrlErrorLogger : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        e.printStackTrace()
    }
}
