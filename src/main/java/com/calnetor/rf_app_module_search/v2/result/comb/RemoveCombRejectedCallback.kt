/*
 * Suspend block that ignores the coroutine scope it is given and always passes false to the
 * wrapped callback.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import kotlinx.coroutines.CoroutineScope

internal class RemoveCombRejectedCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
