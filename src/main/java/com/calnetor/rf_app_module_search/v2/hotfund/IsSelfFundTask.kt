package com.calnetor.rf_app_module_search.v2.hotfund

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up whether the fund is a self fund and hands the answer to the callback on the main thread.
 */
internal class IsSelfFundTask(
    val mModel: SearchHotFundViewModel,
    val code: String,
    val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts as false, so with a null service no call is made and the answer stays false.
        val isSelf = AtomicReference<Boolean?>(false)
        try {
            mModel.selfFundService?.let {
                // A null answer from isSelfFund is treated as not a self fund.
                isSelf.set(it.isSelfFund(code))
            }
            // Reached even when the service is null, so the callback always gets an answer unless
            // an exception is thrown.
            withContext(Dispatchers.Main, IsSelfFundResultCallback(this, isSelf))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, IsSelfFundErrorCallback(this))
        }
    }
}
