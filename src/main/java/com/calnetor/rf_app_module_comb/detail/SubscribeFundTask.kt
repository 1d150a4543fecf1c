/*
 * Asks the service for subscription tips for a fund product; a non-null reply posts false to
 * fundSubscribeData and calls back with true on the main thread.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.iia.module_common.CommonConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscribeFundTask(
    private val model: RfFundDetailViewModel,
    private val productId: String,
    private val callBack : (Boolean)->Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = model.service.fundSubscribeTips(CommonConfig.roboWmSubUrl, productId, "FUND")
        // A null reply changes nothing and never calls callBack.
        if (data != null) {
            model.fundSubscribeData.postValue(false)
            withContext(Dispatchers.Main) {
                callBack.invoke(true)
            }
        }
    }
}
