/*
 * Suspend function of a CoroutineScope that never uses its scope argument and passes false to the
 * wrapped callback on every invocation.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class AddFundFailureCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
