/*
 * Removes combination code via the view model's selfCombService, then on the main dispatcher runs
 * the success, rejected or error wrapper around callBack.
 */
package com.calnetor.rf_app_module_fund.detail.comb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@description 删除组合
 */
internal class RemoveSelfCombTask(
    private val viewModel: RfCombDetailViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing service yields -1, so it is handled like a rejection; only a positive
            // result counts as success, e.g. 0 goes to the rejected branch.
            val ret = viewModel.selfCombService?.removeSelfComb(code, "") ?: -1
            if (ret > 0) {
                withContext(Dispatchers.Main, RemoveCombSuccessCallback(callBack))
            } else {
                withContext(Dispatchers.Main, RemoveCombRejectedCallback(callBack))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main, RemoveCombErrorCallback(callBack))
        }
    }
}
