/*
 * Suspend block that ignores its coroutine scope and always reports false to the wrapped Boolean
 * callback.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import kotlinx.coroutines.CoroutineScope

internal class RemoveCombErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
