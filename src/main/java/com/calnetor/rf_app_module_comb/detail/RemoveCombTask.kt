/*
 * Coroutine body that RemoveCombAfterLogin launches: it removes the combination code through the
 * view model's comb service and reports the outcome to the action's callBack on the main thread.
 */
package com.calnetor.rf_app_module_comb.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveCombTask(
    private val action: RemoveCombAfterLogin
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // a positive result means the comb was removed
            if ((action.viewModel.selfCombService?.removeSelfComb(action.code, "") ?: -1) > 0) {
                withContext(Dispatchers.Main) {
                    action.callBack.invoke(true)
                }
            } else {
                // A zero or negative result reports false, and so does the -1 used when the
                // service is missing.
                withContext(Dispatchers.Main) {
                    action.callBack.invoke(false)
                }
            }
        } catch (e: Exception) {
            // An exception from the removal is also reported as false.
            withContext(Dispatchers.Main) {
                action.callBack.invoke(false)
            }
        }
    }
}
