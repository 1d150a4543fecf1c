package com.calnetor.rf_app_module_selffund.main.fundlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds [code] to the self-selected funds, refreshes the list on success and
 * reports the outcome to [callBack] on the main thread.
 */
internal class AddFundTask(
    private val model: SelfFundListViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is unused. The service call runs in the invoking context, and only the callbacks
     * switch to Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val addSelfFundValue = try {
            // A missing service gives -1, so it counts as a failure like any non-positive result.
            model.selfFundService?.addSelfFund(code, "") ?: -1
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callBack(false)
            }
            // Returning here skips the refresh, so callBack runs exactly once per call.
            return
        }

        // a positive result means the service accepted the change
        val hasSelfFundChanged: Boolean = addSelfFundValue > 0

        try {
            if (hasSelfFundChanged) {
                // The flag is set before requestList so the reload can see it came from an add.
                model.isAdd = true
                // If requestList throws, this task does not reset isAdd; only the catch below
                // reports false.
                model.requestList()
                withContext(Dispatchers.Main) {
                    callBack(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Zero or negative, including the -1 for a missing service, reports false and
                    // leaves isAdd unchanged.
                    callBack(false)
                }
            }
        } catch (e: Exception) {
            // A failure while refreshing still reports false, even though the add itself
            // succeeded.
            withContext(Dispatchers.Main) {
                callBack(false)
            }
        }
    }
}
