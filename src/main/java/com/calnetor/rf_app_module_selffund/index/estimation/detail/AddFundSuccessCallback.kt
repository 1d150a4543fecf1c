/*
 * Turns a Boolean callback into a suspend function of a CoroutineScope; the scope is ignored and
 * the callback always receives true.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class AddFundSuccessCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(true)
    }
}
