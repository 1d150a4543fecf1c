/*
 * Suspend block that hands the stored result to the callback, ignoring its scope.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import kotlinx.coroutines.CoroutineScope

internal class IsSelfFundResultCallback(
    private val callBack: (Boolean) -> Unit,
    private val result: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No dispatcher switch, so callBack runs in the caller's context.
        callBack(result)
    }
}
