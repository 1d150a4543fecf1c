/*
 * Retrofit API for the home feed: one suspend call posts a request body to fetch recommended news,
 * and one returns an RxJava Observable of search recommendations.
 */
package com.calnetor.rf_app_module_home.v2.feed.common

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedListBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfListRequestBody
import com.calnetor.rf_app_module_home.v2.common.bean.WantSearchBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IFeedService {

    /**
     * Because encoded is true, subServer is inserted verbatim, so slashes in it aren't escaped.
     */
    @POST("{subServer}/mobile/whitelist/recommend/news/list")
    suspend fun getRfRecommendFeedList(@Path("subServer", encoded = true) subServer:String, @Body requestBody: RfListRequestBody): BaseRrpBean<RfFeedListBean>

    /**
     * subPath is likewise inserted unescaped.
     */
    @GET("{subPath}/mobile/whitelist/comprehensiveSearch/searchRecommend")
    fun getSearchRecommend(@Path("subPath", encoded = true) subPath: String): Observable<BaseRrpBean<WantSearchBean>>

}
