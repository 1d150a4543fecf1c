/*
 * Declares three suspending Retrofit GET calls for the coupon activity, each returning its payload
 * wrapped in BaseRrpBean. The caller supplies the leading path segment through subPath.
 */
package com.calnetor.rfactivity.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rfactivity.common.bean.BonanzaBean
import com.calnetor.rfactivity.common.bean.CouponListBean
import com.calnetor.rfactivity.common.bean.SteadyCouponEnterBean
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Because subPath is marked encoded = true, any slashes in it are inserted verbatim instead of
 * escaped. That lets one argument carry a multi-segment prefix.
 */
interface IRequestService {

    /**
     * 加息券商品列表
     */
    @GET("{subPath}/mobile/activity/coupon/raising/product")
    suspend fun getCouponList(@Path("subPath", encoded = true) subPath: String?)
            : BaseRrpBean<CouponListBean>


    /**
     * 稳中有赚（M1）定期购
     */
    @GET("{subPath}/mobile/activity/prudent/financial/check")
    suspend fun queryBonanza(@Path("subPath", encoded = true) subPath: String?)
            : BaseRrpBean<BonanzaBean>


    /**
     * 加息券领取
     */
    @GET("{subPath}/mobile/activity/coupon/raising/received")
    suspend fun getCouponEnterInfo(@Path("subPath", encoded = true) subPath: String?)
            : BaseRrpBean<SteadyCouponEnterBean>
}
