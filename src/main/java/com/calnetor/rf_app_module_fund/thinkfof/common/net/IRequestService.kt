/*
 * Declares the Retrofit endpoints for the fund list and its banner. Each path starts with a server
 * segment that the caller supplies and that is inserted without encoding, so it may contain
 * slashes. The list call returns an RxJava Observable, while the banner call is a coroutine
 * suspend function.
 */
package com.calnetor.rf_app_module_fund.thinkfof.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.common.bean.CombBannerBean
import com.calnetor.rf_app_module_fund.common.bean.HomeFofBean
import com.calnetor.rf_app_module_fund.thinkfof.common.bean.FofListSendBean
import com.branenix.http.MultiPageEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IRequestService {
    @POST("{subServer}/mobile/whitelist/best/scenario/scene")
    fun getFofList(
        @Path("subServer", encoded = true) subServer: String,
        @Body sendBean: FofListSendBean
    ): Observable<BaseRrpBean<MultiPageEntity<HomeFofBean>>>

    @GET("{subPath}/mobile/whitelist/recommend/portfolio/channel/banner/new")
    suspend fun getFofBanner(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<CombBannerBean>
}
