/*
 * Removes a combination through the view model's service and reports back on the main thread. A
 * positive count calls back true, posts selfChange and calls visible(); anything else calls back
 * false.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveSelfCombTask(
    val mModel: SearchHotCombViewModel,
    val code: String,
    val callBack: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing service counts as -1, so it takes the failure branch, as a count of 0
            // does.
            val response = mModel.selfCombService?.removeSelfComb(code, "") ?: -1
            if (response > 0) {
                withContext(Dispatchers.Main) {
                    callBack(true)
                    mModel.selfChange.postValue(true)
                    mModel.visible()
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
