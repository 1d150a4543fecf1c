/*
 * Suspend function taking a CoroutineScope that leaves the scope unused and calls the wrapped
 * callback with false every time.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class RemoveFundFailureCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
