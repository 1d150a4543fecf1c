package com.calnetor.rf_app_module_fund.detail.comb

import kotlinx.coroutines.CoroutineScope

// Reports a failed removal on the calling dispatcher.
internal class RemoveCombErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Called when the removal throws, mapping the failure to false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Same false as the rejected path, so callers cannot tell an exception from a refusal.
        callBack(false)
    }
}
