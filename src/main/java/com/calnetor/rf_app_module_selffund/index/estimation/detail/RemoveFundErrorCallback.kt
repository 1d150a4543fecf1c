/*
 * Adapts a Boolean callback into a suspend function of a CoroutineScope that disregards the scope
 * and always reports false.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import kotlinx.coroutines.CoroutineScope

internal class RemoveFundErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
