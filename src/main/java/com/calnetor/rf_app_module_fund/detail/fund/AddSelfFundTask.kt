/*
 * Adds one fund code to the self-selected list through the view model's self-fund service and
 * reports the outcome to the callback. It runs as a suspend function taking a CoroutineScope, and
 * it always switches to the main dispatcher before invoking the callback.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddSelfFundTask(
    private val viewModel: RfFundDetailViewModel,
    private val code: String,
    private val callBack: (isAdd: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // -1 when the self-fund service is unavailable or returns no result
            val result = viewModel.selfFundService?.addSelfFund(code, "") ?: -1
            // Only a positive result counts as added, so 0 and the -1 fallback both report false.
            if (result > 0) {
                withContext(Dispatchers.Main) {
                    callBack(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the service is reported as false instead of propagating.
            withContext(Dispatchers.Main) {
                callBack(false)
            }
        }
    }
}
