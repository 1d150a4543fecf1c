/*
 * Suspend function of a CoroutineScope that ignores the scope and hands the wrapped callback the
 * Boolean fixed at construction, so each invocation repeats that same value.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class IsSelfFundResultCallback(
    private val callBack: (Boolean) -> Unit,
    private val result: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(result)
    }
}
