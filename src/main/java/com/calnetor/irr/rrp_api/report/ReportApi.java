/*
 * Retrofit interface in which each method builds one HTTP request under a caller-supplied
 * sub-server path and returns the parsed body as an RxJava Observable. Because subServer is marked
 * encoded, it is inserted as given, so a value like a/b keeps its slash. Reads use GET and history
 * removal uses DELETE.
 */
package com.calnetor.irr.rrp_api.report;

import com.calnetor.irr.rrp_api.report.bean.BrokerListBean;
import com.calnetor.irr.rrp_api.report.bean.HotBrokerBean;
import com.calnetor.irr.rrp_api.report.bean.SearchHistoryBean;
import com.calnetor.irr.rrp_api.report.bean.StatusBean;
import com.calnetor.irr.rrp_api.report.bean.StockReportBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReportApi {

    /**
     * Marking query, pageNow and pageSize as encoded makes Retrofit insert them unchanged, so a
     * query containing spaces or non-ASCII text must already be percent-encoded by the caller;
     * Retrofit encodes autoAddHistory itself.
     */
    @GET("{subServer}/whitelist/v2/searchExReport")
    Observable<StockReportBean> searchExReportList(@Path(value = "subServer", encoded = true) String server,
                                                   @Query(value = "query", encoded = true) String query,
                                                   @Query(value = "pageNow", encoded = true) int pageNow,
                                                   @Query(value = "pageSize", encoded = true) int pageSize,
                                                   @Query("autoAddHistory") boolean autoAddHistory);

    @GET("{subServer}/whitelist/getResearchReportCategoryInfo")
    Observable<BrokerListBean> getBrokers(@Path(value = "subServer", encoded = true) String server);

    @GET("{subServer}/whitelist/externalReport/organization/hot")
    Observable<HotBrokerBean> getHotBroker(@Path(value = "subServer", encoded = true) String server);

    /**
     * The paging and sort values go out as plain ints; for example, pageNow 1, pageSize 20 and
     * sort 0 produce pageNow=1&pageSize=20&sort=0.
     */
    @GET("{subServer}/personal/searchHistory")
    Observable<SearchHistoryBean> getSearchHistory(@Path(value = "subServer", encoded = true) String server,
                                                   @Query("pageNow") int pageNow, @Query("pageSize") int pageSize,
                                                   @Query("sort") int sort);

    @DELETE("{subServer}/personal/searchHistory/all")
    Observable<StatusBean> deleteAllHistory(@Path(value = "subServer", encoded = true) String server);

    /**
     * Unlike searchExReportList, query here is not marked encoded, so Retrofit percent-encodes it
     * itself.
     */
    @DELETE("{subServer}/personal/searchHistory")
    Observable<StatusBean> deleteHistory(@Path(value = "subServer", encoded = true) String server, @Query("query") String query);
}
