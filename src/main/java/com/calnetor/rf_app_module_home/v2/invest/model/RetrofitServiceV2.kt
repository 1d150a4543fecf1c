package com.calnetor.rf_app_module_home.v2.invest.model

import com.calnetor.iia.module_common.net.ApiServiceGenerator

/**
 * Builds request services for the invest kits card on the app's shared Retrofit client.
 */
internal object RetrofitServiceV2 {
    /**
     * Callers should keep the returned service instead of creating one per request.
     */
    fun <T> create(service: Class<T>): T = ApiServiceGenerator.createService(service)
}
