/*
 * Suspends for delayMillis, skipped when zero or negative, then calls refreshSelfFund on the given
 * SelfFundManager; cancellation during the delay skips the refresh.
 */
package com.calnetor.irobot.common.fund

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟刷新
 */
internal class DelayedSelfFundRefresh(
    private val delayMillis: Long,
    private val fundManager: SelfFundManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        fundManager.refreshSelfFund()
    }
}
