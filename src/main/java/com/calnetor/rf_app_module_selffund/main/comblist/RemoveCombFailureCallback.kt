/*
 * Passes false to the callback when run as a coroutine body, on the caller's dispatcher; the given
 * scope is not used.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import kotlinx.coroutines.CoroutineScope

internal class RemoveCombFailureCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
