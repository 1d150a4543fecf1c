/*
 * Reports success by calling the callback with true on the caller's dispatcher; the scope is
 * unused.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import kotlinx.coroutines.CoroutineScope

internal class SubscribeFundSuccessCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack(true)
    }
}
