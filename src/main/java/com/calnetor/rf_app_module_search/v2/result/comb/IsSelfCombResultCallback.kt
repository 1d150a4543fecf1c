/*
 * Suspend block that ignores its coroutine scope and hands the Boolean fixed at construction to
 * the wrapped callback.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import kotlinx.coroutines.CoroutineScope

internal class IsSelfCombResultCallback(
    private val callBack: (Boolean) -> Unit,
    private val result: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(result)
    }
}
