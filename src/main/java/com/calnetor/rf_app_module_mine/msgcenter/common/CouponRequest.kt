/*
 * Fetches a coupon summary through a Retrofit service whose path prefix is read from CommonConfig
 * on every call. The prefix is marked encoded, so slashes in it stay path separators. The service
 * is built lazily on the first request.
 */
package com.calnetor.rf_app_module_mine.msgcenter.common

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_mine.common.bean.CouponBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class CouponRequest {
    interface ISearchService {
        @GET("{subPath}/mobile/coupon/bag/entry/summary")
        suspend fun couponSummary(
            @Path(value = "subPath", encoded = true) subPath: String,
            @Query("endTime") endTime: String,
            @Query("offset") offset: Int
        ): BaseRrpBean<CouponBean>
    }

    private val service by lazy {
        ApiServiceGenerator.createService(ISearchService::class.java)
    }

    /**
     * This can only be called from a coroutine; exceptions from the network call reach the caller.
     */
    suspend fun couponSummary(endTime: String, offset: Int): BaseRrpBean<CouponBean> {
        return service.couponSummary(CommonConfig.INSTANCE.roboWmSubUrl, endTime, offset)
    }
}
