/*
 * Declares the Retrofit endpoints for a user's favorites: listing them page by page, recording
 * one, deleting one and asking whether an object is already a favorite. Each path begins with a
 * subServer segment that is inserted without encoding, so a value holding slashes becomes several
 * path segments. Every reply is wrapped in BaseRrpBean. The suspend methods may return null, and
 * the favorite check also exists as an RxJava Observable for callers that are not in coroutines.
 */
package com.calnetor.rf_app_module_mine.collection.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean
import com.calnetor.rf_app_module_mine.collection.common.bean.AddCollectBody
import com.calnetor.rf_app_module_mine.collection.common.bean.CollectionListNetBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IRequestService {
    /**
     * Both paging values go out as strings, so callers turn their numbers into text before making
     * this call.
     */
    @GET("{subServer}/web/favorite/list")
    suspend fun getUserCollectionList(
        @Path("subServer", encoded = true) subServer: String,
        @Query("type") type: String?,
        @Query("pageNow") pageNow: String,
        @Query("pageSize") pageSize: String
    ):BaseRrpBean<CollectionListNetBean>?

    @POST("{subServer}/web/favorite/record")
    suspend fun addCollect(
        @Path("subServer", encoded = true) subServer: String,
        @Body body: AddCollectBody
    ):BaseRrpBean<RfCollectionBean>?

    @DELETE("{subServer}/web/favorite/record")
    suspend fun removeCollect(
        @Path("subServer", encoded = true) subServer: String,
        @Query("objectId", encoded = true) objectId: String?,
        @Query("type") type: String?
    ):BaseRrpBean<Boolean>?

    @GET("{subServer}/web/favorite/search")
    suspend fun isCollect(
        @Path("subServer", encoded = true) subServer: String,
        @Query("id") id: String?,
        @Query("type") type: String?
    ):BaseRrpBean<Boolean>?


    @GET("{subServer}/web/favorite/search")
    fun isCollectObservable(
        @Path("subServer", encoded = true) subServer: String,
        @Query("id") id: String,
        @Query("type") type: String
    ):Observable<BaseRrpBean<Boolean>>
}
