/*
 * Retrofit interface for the webmail gateway. Each method maps to one relative path, sends its
 * arguments as query parameters and returns an RxJava Observable of the parsed response. The two
 * fetchAllStyleLetterSummary overloads call the same path: one sends only styles, device and
 * sender filters, and the other adds status and paging.
 */
package com.calnetor.common_cloud.webmail;

import com.calnetor.common_cloud.user.bean.BaseContentBean;
import com.calnetor.common_cloud.webmail.bean.BaseNetBean;
import com.calnetor.common_cloud.webmail.bean.LetterSummaryBean;
import com.calnetor.common_cloud.webmail.bean.WebMailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface IService {
    /**
     * Paged list for one style, optionally filtered by status; the isAsc and order query values
     * are sent as strings.
     */
    @GET("/webmail/subLetterList")
    Observable<WebMailBean> sendGetWebMailListRequest(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("style") String style,
            @Query("status") String status,
            @Query("deviceId") String deviceId,
            @Query("isAsc") String isAsc,
            @Query("order") String order
    );

    /**
     * Both PUT calls ask for a JSON reply and carry all their data in the query string, with no
     * body.
     */
    @Headers({"Accept:application/json"})
    @PUT("/webmail/subLetters/status")
    Observable<BaseNetBean> sendSetSubLetterStatus(
            @Query("status") String status,
            @Query("style") String style,
            @Query("deviceId") String deviceId
    );

    @Headers({"Accept:application/json"})
    @PUT("/webmail/subLetter/mailId")
    Observable<BaseNetBean> sendSingleWebMailRead(
            @Query("mailId") String mailId,
            @Query("mailType") String mailType,
            @Query("deviceId") String deviceId
    );

    /**
     * Paged list across several styles for one app id, with no device filter.
     */
    @GET("/webmail/listByStyles")
    Observable<WebMailBean> sendGetWebMailListByStyles(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("styles") String styles,
            @Query("app") String app
    );

    @GET("/webmail/subLetters")
    Observable<BaseContentBean<List<LetterSummaryBean>>> fetchAllStyleLetterSummary(
            @Query("styles") String styles,
            @Query("deviceId") String deviceId,
            @Query("senderNames") String senderNames
    );

    /**
     * With status "UNREAD" and page size 1, this overload becomes a cheap unread probe (see
     * WebMailManager).
     */
    @GET("/webmail/subLetters")
    Observable<BaseContentBean<List<LetterSummaryBean>>> fetchAllStyleLetterSummary(
            @Query("styles") String styles,
            @Query("deviceId") String deviceId,
            @Query("status") String status,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("senderNames") String senderNames
    );
}
