/*
 * Adds a comb for the code through the view model's service, refreshes the market and comb lists
 * on success, and reports the outcome to the callback on the main dispatcher.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddCombTask(
    private val model: SelfCombListViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null service gives -1, so the failure branch reports false.
            val result: Int = model.selfCombService?.addSelfComb(code, "") ?: -1
            if (result > 0) {
                model.isAdd = true
                model.selfCombService?.getMktListSafe()
                model.requestList()
                withContext(Dispatchers.Main) {
                    callBack(true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callBack(false)
            }
        }
    }
}
