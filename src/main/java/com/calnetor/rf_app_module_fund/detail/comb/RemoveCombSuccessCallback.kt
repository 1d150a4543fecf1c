package com.calnetor.rf_app_module_fund.detail.comb

import kotlinx.coroutines.CoroutineScope

// Reports a successful removal on the calling dispatcher.
internal class RemoveCombSuccessCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Invoked within a withContext block, so it runs on that block's dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The only path that reports true, used when the service returns a positive count.
        callBack(true)
    }
}
