/*
 * Retrofit interface for the web-mail gateway endpoints, each returning an RxJava Observable.
 * Every parameter is sent as a query string, including those of the PUT. The summary call wraps
 * its list in BaseContentBean, while the other two calls return beans directly.
 */
package com.calnetor.irobot.common.manager.msg

import com.calnetor.common_cloud.user.bean.BaseContentBean
import com.calnetor.common_cloud.webmail.bean.BaseNetBean
import com.calnetor.common_cloud.webmail.bean.LetterSummaryBean
import com.calnetor.common_cloud.webmail.bean.WebMailBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and drops
 * any path segment the base URL has.
 */
interface IMsgService {
    /**
     * 获取信件列表
     */
    @GET("/webmail/subLetterList")
    fun sendGetWebMailListRequest(@Query("pageIndex") index: Int, @Query("pageSize") pageSize: Int, @Query("style") style: String, @Query("status") status: String, @Query("deviceId") deviceId: String, @Query("isAsc") isAsc: String, @Query("order") order: String, @Query("senderNames") sendNames: String): Observable<WebMailBean>

    /**
     * 设置某类型信件的状态
     */
    @Headers("Accept:application/json")
    @PUT("/webmail/subLetters/status")
    fun sendSetSubLetterStatus(@Query("style") style: String, @Query("status") status: String, @Query("deviceId") deviceId: String, @Query("senderNames") sendNames: String): Observable<BaseNetBean>

    /**
     * 获取各类型信件概况
     */
    @GET("/webmail/subLetters")
    fun fetchAllStyleLetterSummary(@Query("styles") styles: String, @Query("deviceId") deviceId: String, @Query("senderNames") sendNames: String, @Query("status") status: String): Observable<BaseContentBean<List<LetterSummaryBean>>>
}
