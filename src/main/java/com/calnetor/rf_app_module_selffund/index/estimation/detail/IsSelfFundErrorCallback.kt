/*
 * Wraps a Boolean callback as a suspend function taking a CoroutineScope, leaving the scope unused
 * and always passing false through.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class IsSelfFundErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
