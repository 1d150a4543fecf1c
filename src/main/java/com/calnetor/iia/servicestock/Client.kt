package com.calnetor.iia.servicestock

import com.calnetor.common.net.RetrofitHelper
import com.calnetor.iia.module_common.CommonClient
import com.calnetor.iia.module_common.CommonConfig
import retrofit2.Retrofit

/**
 * Retrofit of the stock services: the common client on the gateway; each call names its sub path.
 */
object Client {
    /**
     * Built on first access, so CommonClient and gateWayBaseUrl must be ready by then; later
     * changes to them do not reach this instance.
     */
    val retrofit: Retrofit by lazy {
        RetrofitHelper(CommonClient.getClient().client, CommonConfig.gateWayBaseUrl).build()
    }
}
