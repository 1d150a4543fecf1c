/*
 * Retrofit endpoints for the FOF channel: a suspend call that fetches banner data, and an RxJava
 * call that posts a FofListSendBean and returns one page of HomeFofBean items.
 */
package com.calnetor.rf_app_module_comb.thinkfof.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.common.bean.CombBannerBean
import com.calnetor.rf_app_module_comb.thinkfof.common.bean.FofListSendBean
import com.branenix.bean.HomeFofBean
import com.branenix.http.MultiPageEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IRequestService {
    /**
     * Banner信息
     *
     * @param baseUr Path
     */
    @GET("{subPath}/mobile/whitelist/recommend/portfolio/channel/banner/new")
    suspend fun getFofBanner(@Path("subPath", encoded = true) baseUr: String): BaseRrpBean<CombBannerBean>?

    /**
     * Fof精选组合列表
     */
    @POST("{subServer}/mobile/whitelist/best/scenario/scene")
    fun getFofList (
        @Path("subServer", encoded = true) subServer: String
            ,@Body body: FofListSendBean
    ): Observable<BaseRrpBean<MultiPageEntity<HomeFofBean>>>
}
