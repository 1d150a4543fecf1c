/*
 * Removes the fund with the given code through the view model's service, then reports the outcome
 * to callBack on the main dispatcher; on success it refreshes the list before reporting.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveFundTask(
    private val viewModel: SelfFundListViewModel,
    private val code: String,
    private val callBack: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // No service or no result counts as a failed removal
            val result = viewModel.selfFundService?.removeSelfFund(code, "")
                ?: -1
            // Only a positive count means success; zero, a negative count or a thrown Exception
            // all lead to callBack(false).
            if (result > 0) {
                viewModel.requestList()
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
