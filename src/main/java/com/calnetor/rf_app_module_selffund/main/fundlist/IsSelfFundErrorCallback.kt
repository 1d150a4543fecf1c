/*
 * Suspend block that ignores its scope and always reports false to the callback.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import kotlinx.coroutines.CoroutineScope

internal class IsSelfFundErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No dispatcher switch, so callBack runs in the caller's context.
        callBack(false)
    }
}
