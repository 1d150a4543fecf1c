/*
 * Removes a self-selected combination by fund code through the model's service, then hands the
 * outcome to the callback on the main dispatcher as a success, a failure or an error.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//删除组合
internal class RemoveCombTask(
    private val model: SelfCombListViewModel,
    private val fundCode: String,
    private val callBack: (res: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var res = -1
            val service = model.selfCombService
            if (service != null) {
                // A missing service or a null result leaves res at -1, so only a positive count
                // counts as removed.
                res = service.removeSelfComb(fundCode, "") ?: -1
            }
            if (res > 0) {
                // The list is requested again before the success callback is dispatched.
                model.requestList()
                withContext(Dispatchers.Main, RemoveCombSuccessCallback(callBack))
            } else {
                withContext(Dispatchers.Main, RemoveCombFailureCallback(callBack))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main, RemoveCombErrorCallback(callBack))
        }
    }
}
