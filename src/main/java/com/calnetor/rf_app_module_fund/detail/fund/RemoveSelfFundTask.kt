/*
 * Removes one fund code through the view model's self-fund service and reports the outcome to the
 * callback as a boolean.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveSelfFundTask(
    private val model: RfFundDetailViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Reports the result on the main thread; a missing manager or result counts as not removed
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The elvis maps a missing service or a null return to -1, which then takes the
            // failure branch.
            val ret = model.selfFundService?.removeSelfFund(code, "") ?: -1
            // Only a positive return counts as removed, so 0, a negative value or the -1 fallback
            // all report false.
            if (ret > 0) {
                withContext(Dispatchers.Main) { callBack(true) }
            } else {
                withContext(Dispatchers.Main) { callBack(false) }
            }
        } catch (e: Exception) {
            // A thrown error also reports false, without being logged.
            withContext(Dispatchers.Main) { callBack(false) }
        }
    }
}
