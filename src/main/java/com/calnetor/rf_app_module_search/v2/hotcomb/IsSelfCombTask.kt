/*
 * Asks the view model's SearchRequest whether a combination code is marked, then delivers the
 * answer on the main thread. The answer is true only when data is 0; any other data, a missing
 * request or an exception gives false.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IsSelfCombTask(
    val mModel: SearchHotCombViewModel,
    val code: String,
    val callBack: (isSelf: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isSelf = AtomicReference<Boolean?>(false)
        try {
            val response =
                mModel.request?.isSelfComb(code)
            // Only a returned value of 0 marks the comb as the user's own
            isSelf.set(response?.data == 0)
            // A null request leaves response null, so false arrives through this success path
            // rather than the catch.
            withContext(Dispatchers.Main, IsSelfCombResultCallback(this, isSelf))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, IsSelfCombErrorCallback(this))
        }
    }
}
