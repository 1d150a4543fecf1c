/*
 * Wraps a Boolean callback as a suspend function of a CoroutineScope; the scope is ignored and the
 * callback always gets true.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class RemoveFundSuccessCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(true)
    }
}
