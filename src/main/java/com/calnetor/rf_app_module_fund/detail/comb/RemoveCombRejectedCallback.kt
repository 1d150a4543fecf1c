package com.calnetor.rf_app_module_fund.detail.comb

import kotlinx.coroutines.CoroutineScope

// Reports a rejected removal on the calling dispatcher.
internal class RemoveCombRejectedCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Called when the removal completes without a positive result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Also reached through the -1 fallback when the comb service is missing.
        callBack(false)
    }
}
