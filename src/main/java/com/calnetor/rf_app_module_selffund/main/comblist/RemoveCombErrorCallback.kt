package com.calnetor.rf_app_module_selffund.main.comblist

import kotlinx.coroutines.CoroutineScope

internal class RemoveCombErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reports failure to the callback, same outcome as RemoveCombFailureCallback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored. Running on Main comes from the withContext call in RemoveCombTask.
        callBack.invoke(false)
    }
}
