package com.calnetor.rf_app_module_search.v2.hotfund

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the fund from the self list; on success the caller is told first, then the change is
 * posted and the hot list reposted.
 */
internal class RemoveSelfFundTask(
    val mModel: SearchHotFundViewModel,
    val code: String,
    val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing service counts as -1; any result of zero or below is a failure.
            if ((mModel.selfFundService?.removeSelfFund(code, "") ?: -1) <= 0) {
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
                // Returns here, so a failed removal neither posts selfChange nor reloads the list.
                return
            }
            withContext(Dispatchers.Main) {
                callBack(true)
            }
            // Runs after the Main block has returned, outside it, which is why postValue is used.
            mModel.selfChange.postValue(true)
            mModel.request()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callBack(false)
            }
        }
    }
}
