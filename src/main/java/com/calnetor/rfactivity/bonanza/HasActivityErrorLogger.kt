/*
 * Prints the error's stack trace and emits nothing into the given collector.
 */
package com.calnetor.rfactivity.bonanza

import kotlinx.coroutines.flow.FlowCollector

/**
 * 说明: 流异常时打印堆栈
 */
internal class HasActivityErrorLogger :
    suspend (FlowCollector<in Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Boolean>, e: Throwable) {
        e.printStackTrace()
    }
}
