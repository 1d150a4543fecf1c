package com.calnetor.irobot.launch.ad.module

import com.calnetor.common_cloud.CloudClient
import retrofit2.Retrofit

/**
 * The ad config requests go through the cloud gateway.
 */
object RetrofitClient {
    /**
     * JvmStatic lets Java call RetrofitClient.getInstance() directly. The Retrofit instance is
     * read from CloudClient on every call.
     */
    @JvmStatic
    fun getInstance(): Retrofit = CloudClient.INSTANCE.client.gateWayUrlRetrofit
}
