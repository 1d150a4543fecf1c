/*
 * Suspend function object that ignores its CoroutineScope and reports failure by calling the
 * callback with false.
 */
package com.calnetor.irobot.common.fund

import kotlinx.coroutines.CoroutineScope

/**
 *  通知自选基金加入失败
 */
internal class AddSelfFundFailedNotifier(
    private val callBack: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack(false)
    }
}
