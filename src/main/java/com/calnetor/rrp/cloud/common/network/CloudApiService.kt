/*
 * Retrofit contract for fetching the privacy-update config. The server segment is inserted
 * unencoded, so it may carry a full base path, and the app version is sent as the key query value.
 */
package com.calnetor.rrp.cloud.common.network

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rrp.cloud.common.beans.PrivacyUpdateBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CloudApiService {


    /**
     * 隐私协议弹窗相关
     */
    @GET("{server}/whitelist/config")
    fun fetchPrivacyUpdateInfo(
        @Path(value = "server", encoded = true) server: String,
        @Query("key") appVersion: String
    ): Observable<BaseRrpBean<PrivacyUpdateBean>>


}
