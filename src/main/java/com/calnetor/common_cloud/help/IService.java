/*
 * Declares two Retrofit GET calls for help content: a paged list whose pageIndex and pageSize are
 * sent as query parameters, and a single entry whose id fills the {id} path segment.
 */
package com.calnetor.common_cloud.help;

import com.calnetor.common_cloud.help.bean.HelpDetailBean;
import com.calnetor.common_cloud.help.bean.HelpListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IService {

    @GET("/mobilemaster/whitelist/helps")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Observable<HelpListBean> sendGetHelpList(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);


    @GET("/mobilemaster/whitelist/help/{id}")
    @Headers({"Accept:application/json"})
    Observable<HelpDetailBean> sendGetHelpDetail(@Path("id") String id);
}
