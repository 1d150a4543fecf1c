package com.calnetor.rf_app_module_fund.footprint

import com.calnetor.iia.module_common.CommonClient
import retrofit2.Retrofit

/**
 * Hands out the iia Retrofit shared by the module's services.
 */
internal class RetrofitManager private constructor() {

    /**
     * A getter, not a stored field, so every read returns the client's current Retrofit.
     */
    val iiaService: Retrofit
        get() = CommonClient.getClient().retrofit

    companion object {
        val instance: RetrofitManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitManager() }
    }
}
