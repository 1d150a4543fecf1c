/*
 * Declares the stock-market HTTP endpoints as a Retrofit interface, which Retrofit turns into a
 * proxy whose methods each build one request and return an RxJava Observable of the parsed
 * response bean. Every method takes a leading sub-server path segment, so one interface serves
 * whichever base URL and prefix the creating Retrofit instance and caller supply. The endpoints
 * come in families for stocks, indexes and themes: K-line history with a matching today variant,
 * time-sharing charts, related news, constituent lists, top-N lists, market statistics and
 * snapshots. Some responses come wrapped in BaseRrpBean and others are plain beans.
 */
package com.calnetor.iia.servicestock.service;

import com.calnetor.iia.module_common.base.bean.BaseRrpBean;
import com.calnetor.iia.servicestock.service.kline.TodayKlineBean;
import com.calnetor.iia.servicestock_api.bean.AnnounceBean;
import com.calnetor.iia.servicestock_api.bean.AreaTopBean;
import com.calnetor.iia.servicestock_api.bean.CoefficientBean;
import com.calnetor.iia.servicestock_api.bean.FiveDaysNetBean;
import com.calnetor.iia.servicestock_api.bean.IdxNewsBean;
import com.calnetor.iia.servicestock_api.bean.IdxQuoteChange;
import com.calnetor.iia.servicestock_api.bean.IdxStockMkt;
import com.calnetor.iia.servicestock_api.bean.IdxTopBean;
import com.calnetor.iia.servicestock_api.bean.IndexMktStatisticsBean;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.bean.NewsBean;
import com.calnetor.iia.servicestock_api.bean.ReportBean;
import com.calnetor.iia.servicestock_api.bean.RequestBody;
import com.calnetor.iia.servicestock_api.bean.SixIndexBean;
import com.calnetor.iia.servicestock_api.bean.StockMarketBean;
import com.calnetor.iia.servicestock_api.bean.StockNetBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each relative URL starts with {subServer} and has no leading slash, so Retrofit resolves it
 * against the base URL of the Retrofit instance that created the proxy. Because encoded is true,
 * slashes in subServer stay as they are: "a/b" yields "a/b/market/indexHK", whereas an encoded
 * path value would turn it into "a%2Fb". Retrofit rejects a null path value with an exception.
 * With the RxJava adapter, each subscription to a returned Observable sends its own request.
 */
public interface IService {

    //获取K线图
    @Headers("Accept:application/json")
    @GET("{subServer}/mobile/whitelist/market/HK")
    Observable<KLineBean> getKLineData(@Path(value = "subServer", encoded = true) String subServer,
                                       @Query("ticker") String ticker,
                                       @Query("adjType") int type,
                                       @Query("time") String time,
                                       @Query("dateString") String dateString,
                                       @Query("flag") int flag,
                                       @Query("num") int num,
                                       @Query("type") String smallType,
                                       @Query("needCKN") boolean needCKN);

    //获取当天数据
    @Headers("Accept:application/json")
    @GET("{subServer}/mobile/whitelist/stock/CKN")
    Observable<TodayKlineBean> getKLineDataToday(@Path(value = "subServer", encoded = true) String subServer,
                                                 @Query("ticker") String ticker,
                                                 @Query("adjType") int type,
                                                 @Query("time") String time);

    /**
     * Index K-line history sends the ticker under the query name secId, not ticker. Unlike
     * getKLineData it has no adjType, type or needCKN parameters. Primitive int parameters are
     * always sent, so a flag of 0 still appears as "flag=0".
     */
    @Headers("Accept:application/json")
    @GET("{subServer}/market/indexHK")
    Observable<KLineBean> getZhiShuKLineData(@Path(value = "subServer", encoded = true) String subServer,
                                             @Query("secId") String ticker,
                                             @Query("time") String time,
                                             @Query("dateString") String dateString,
                                             @Query("flag") int flag,
                                             @Query("num") int num);

    /**
     * This is the today counterpart of getZhiShuKLineData, keyed by secId with only a time
     * parameter. It returns the same TodayKlineBean as the stock and theme today calls.
     */
    @Headers("Accept:application/json")
    @GET("{subServer}/market/indexCKN")
    Observable<TodayKlineBean> getZhiShuKLineDataToday(@Path(value = "subServer", encoded = true) String subServer,
                                                       @Query("secId") String ticker,
                                                       @Query("time") String time);

    //get minute time-sharing data
    @GET("{subServer}/mobile/whitelist/market/timeSharingDiagram")
    @Headers("Accept:application/json")
    Observable<BaseRrpBean<TimeSharingNetBean>> getTimeSharingData(@Path(value = "subServer", encoded = true) String subServer,
                                                                   @Query("ticker") String ticker,
                                                                   @Query("type") String type);

    /**
     * Several securities are passed as one String under the single query name secIds, and one list
     * comes back inside BaseRrpBean. The string is sent as given, so the caller must build the id
     * list in whatever form the server accepts.
     */
    @GET("{subServer}/mobile/whitelist/market/timeSharingDiagrams")
    @Headers("Accept:application/json")
    Observable<BaseRrpBean<List<TimeSharingNetBean>>> getTimeSharingDatas(@Path(value = "subServer", encoded = true) String subServer,
                                                                          @Query("secIds") String tickers);

    /**
     * onlyLast is an int and is always sent, even when it is 0. The response wraps a single
     * FiveDaysNetBean rather than a list.
     */
    @GET("{subServer}/mobile/whitelist/market/fiveDayTimeSharingDiagram")
    @Headers("Accept:application/json")
    Observable<BaseRrpBean<FiveDaysNetBean>> getFiveDaysTimeSharingData(@Path(value = "subServer", encoded = true) String subServer,
                                                                        @Query("ticker") String ticker,
                                                                        @Query("type") String type,
                                                                        @Query("onlyLast") int onlyLast);


    //历史走势图-个股和自选股
    @GET("{subServer}/mobile/whitelist/stock/historyTimeSharingDiagram")
    @Headers("Accept:application/json")
    Observable<BaseRrpBean<TimeSharingNetBean>> getHistoryTimeSharingData(@Path(value = "subServer", encoded = true) String subServer,
                                                                          @Query("ticker") String ticker,
                                                                          @Query("tradeDate") String tradeDate);


    //历史走势图-指数
    @GET("{subServer}/mobile/whitelist/index/historyTimeSharingDiagram")
    @Headers("Accept:application/json")
    Observable<BaseRrpBean<TimeSharingNetBean>> getHistoryTimeSharingDataIndex(@Path(value = "subServer", encoded = true) String subServer,
                                                                               @Query("ticker") String ticker,
                                                                               @Query("tradeDate") String tradeDate);

    //获取分时图
    @Headers("Accept:application/json")
    @GET("{subServer}/market/stockTimeSharingDiagram")
    Observable<TimeSharingBean> getStockTimeChart(@Path(value = "subServer", encoded = true) String subServer,
                                                  @Query("secId") String secId,
                                                  @Query("dateString") String date);

    //获取分时图
    @Headers("Accept:application/json")
    @GET("{subServer}/mobile/whitelist/index/idxTimeSharingDiagram")
    Observable<TimeSharingBean> getZhiShuTimeChartV2(@Path(value = "subServer", encoded = true) String subServer,
                                                     @Query("secId") String secId,
                                                     @Query("dateString") String date);

    //获取分时图
    @Headers("Accept:application/json")
    @GET("{subServer}/market/idxTimeSharingDiagram")
    Observable<TimeSharingBean> getZhiShuTimeChart(@Path(value = "subServer", encoded = true) String subServer,
                                                   @Query("secId") String secId,
                                                   @Query("dateString") String date);

    //获取六个指数的行情信息
    @POST("{subServer}/market/sixIdxMktInfo")
    Observable<SixIndexBean> getSixIndexInfo(@Path(value = "subServer", encoded = true) String subServer,
                                             @Body okhttp3.RequestBody body);

    /**
     * 根据股票id获取新闻资讯
     *
     * @param requestBody
     * @return NewsBean
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("{subServer}/news/getRelatedNews")
    Observable<NewsBean> getNewsByStocks(@Path(value = "subServer", encoded = true) String subServer,
                                         @Body RequestBody requestBody);

    /**
     * 根据股票id获取公告信息
     *
     * @param requestBody
     * @return AnnounceBean
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("{subServer}/news/getRelatedAnns")
    Observable<AnnounceBean> getNoticesByStocks(@Path(value = "subServer", encoded = true) String subServer,
                                                @Body RequestBody requestBody);

    /**
     * 根据股票id获取研报信息
     *
     * @param requestBody
     * @return ReportBean
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("{subServer}/news/getRelatedRpts")
    Observable<ReportBean> getReportsByStocks(@Path(value = "subServer", encoded = true) String subServer,
                                              @Body RequestBody requestBody);

    /**
     * 根据指数 id 获取系数
     *
     * @param indexId  指数id
     * @return CoefficientBean
     */
    @GET("{subServer}/whitelist/stock/index/coefficient")
    Observable<CoefficientBean> getCoefficient(@Path(value = "subServer", encoded = true) String subServer,
                                               @Query("ticker") String indexId);

    /**
     * 根据指数 id 获取指数个股
     *
     * @param indexId  指数id
     * @param sortKey  排序因子
     * @param sortType 升序还是降序
     * @param begin    起始位置
     * @param end      结束位置
     * @return IdxStockMkt
     */
    @GET("{subServer}/market/indexStockMkt")
    @Headers("Accept:application/json")
    Observable<IdxStockMkt> getIdxStockMkt(@Path(value = "subServer", encoded = true) String subServer,
                                           @Query("indexId") String indexId,
                                           @Query("sortKey") String sortKey,
                                           @Query("sortType") int sortType,
                                           @Query("begin") int begin,
                                           @Query("end") int end);

    /**
     * 根据主题 id 获取主题个股
     *
     * @param themeId  主题id
     * @param sortKey  排序因子
     * @param sortType 升序还是降序
     * @param begin    起始位置
     * @param end      结束位置
     * @return IdxStockMkt
     */
    @GET("{subServer}/market/themeStockMkt")
    @Headers("Accept:application/json")
    Observable<IdxStockMkt> getAreaStockMkt(@Path(value = "subServer", encoded = true) String subServer,
                                            @Query("themeId") String themeId,
                                            @Query("sortKey") String sortKey,
                                            @Query("sortType") int sortType,
                                            @Query("begin") int begin,
                                            @Query("end") int end);

    @GET("{subServer}/news/indexRelNews")
    @Headers("Accept:application/json")
    Observable<IdxNewsBean> getIdxNews(@Path(value = "subServer", encoded = true) String subServer,
                                       @Query("secId") String secId,
                                       @Query("lastNewsId") String lastNewsId);

    /**
     * The query names s, n and u are sent exactly as named. n and u are ints, so both are always
     * present in the URL.
     */
    @GET("{subServer}/market/getIdxTopN")
    @Headers("Accept:application/json")
    Observable<IdxTopBean> getIdxTopN(@Path(value = "subServer", encoded = true) String subServer,
                                      @Query("s") String s,
                                      @Query("n") int n,
                                      @Query("u") int u);

    /**
     * This is the only endpoint with no parameter besides the path segment. The returned
     * Observable therefore repeats the same request on each subscription.
     */
    @GET("{subServer}/market/getStockQuoteChange")
    @Headers("Accept:application/json")
    Observable<IdxQuoteChange> getIdxQuoteChange(@Path(value = "subServer", encoded = true) String subServer);

    /**
     * This is the theme counterpart of getIdxNews and shares its IdxNewsBean type. The same null
     * rule applies to lastNewsId.
     */
    @GET("{subServer}/news/themeRelNews")
    @Headers("Accept:application/json")
    Observable<IdxNewsBean> getAreaNews(@Path(value = "subServer", encoded = true) String subServer,
                                        @Query("themeId") String themeId,
                                        @Query("lastNewsId") String lastNewsId);

    /**
     * This is the theme top-N list, keyed by id instead of s. It returns AreaTopBean rather than
     * IdxTopBean.
     */
    @GET("{subServer}/market/getThemeTopN")
    @Headers("Accept:application/json")
    Observable<AreaTopBean> getAreaTopN(@Path(value = "subServer", encoded = true) String subServer,
                                        @Query("id") String id,
                                        @Query("n") int n,
                                        @Query("u") int u);

    /**
     * The index, stock and theme statistics calls all parse into IndexMktStatisticsBean. They
     * differ only in path and in their id query name.
     */
    @GET("{subServer}/market/indexMktStatistics")
    @Headers("Accept:application/json")
    Observable<IndexMktStatisticsBean> indexMktStatistics(@Path(value = "subServer", encoded = true) String subServer,
                                                          @Query("secId") String secId);

    /**
     * Unlike the other statistics calls, this one declares no Accept header of its own. It still
     * expects the same bean type.
     */
    @GET("{subServer}/market/stockMktStatistics")
    Observable<IndexMktStatisticsBean> getStockMkStatistics(@Path(value = "subServer", encoded = true) String subServer,
                                                            @Query("secId") String secId);

    /**
     * This is the theme statistics call, keyed by themeId instead of secId.
     */
    @GET("{subServer}/market/themeMktStatistics")
    @Headers("Accept:application/json")
    Observable<IndexMktStatisticsBean> areaMktStatistics(@Path(value = "subServer", encoded = true) String subServer,
                                                         @Query("themeId") String themeId);


    @GET("{subServer}/market/themeHK")
    @Headers("Accept:application/json")
    Observable<KLineBean> getAreaKLineData(@Path(value = "subServer", encoded = true) String subServer,
                                           @Query("themeId") String secId,
                                           @Query("time") String time,
                                           @Query("dateString") String dateString,
                                           @Query("flag") int flag,
                                           @Query("num") int num);

    /**
     * This is the theme today K-line call, with its parameter named ticker but sent as themeId. It
     * has no type parameter, unlike getAreaLineDataTodayV2.
     */
    @GET("{subServer}/market/themeCKN")
    @Headers("Accept:application/json")
    Observable<TodayKlineBean> getAreaLineDataToday(@Path(value = "subServer", encoded = true) String subServer,
                                                    @Query("themeId") String ticker,
                                                    @Query("time") String time);

    //获取主题当天数据
    @Headers("Accept:application/json")
    @GET("{subServer}/mobile/whitelist/market/plate/CKN")
    Observable<TodayKlineBean> getAreaLineDataTodayV2(@Path(value = "subServer", encoded = true) String subServer,
                                                      @Query("ticker") String ticker,
                                                      @Query("type") String type,
                                                      @Query("time") String time);

    /**
     * In this plate K-line call, the Java parameter named themeId is sent under the query key
     * ticker, together with a type string. Otherwise its paging parameters match those of
     * getAreaKLineData.
     */
    @Headers("Accept:application/json")
    @GET("{subServer}/mobile/whitelist/market/plate/HK")
    Observable<KLineBean> getAreaKLineDataV2(@Path(value = "subServer", encoded = true) String subServer,
                                             @Query("ticker") String themeId,
                                             @Query("type") String type,
                                             @Query("time") String time,
                                             @Query("dateString") String dateString,
                                             @Query("flag") int flag,
                                             @Query("num") int num);

    /**
     * This is the theme time-sharing chart, in the same shape as the stock and index chart calls,
     * with its date sent as dateString.
     */
    @GET("{subServer}/market/themeTimeSharingDiagram")
    @Headers("Accept:application/json")
    Observable<TimeSharingBean> getAreaTimeChart(@Path(value = "subServer", encoded = true) String subServer,
                                                 @Query("themeId") String themeId,
                                                 @Query("dateString") String date);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("{subServer}/market/getTickerRTSnapshot")
    Observable<StockMarketBean> getTickerRTSnapshot(@Path(value = "subServer", encoded = true) String url,
                                                    @Body RequestBody requestBody);

    /**
     * The response for this ticker is wrapped in BaseRrpBean, using the same TimeSharingNetBean
     * type as the time-sharing calls.
     */
    @GET("{subServer}/mobile/whitelist/stock/callAuction")
    @Headers("Accept:application/json")
    Observable<BaseRrpBean<TimeSharingNetBean>> getCallAuction(@Path(value = "subServer", encoded = true) String subServer,
                                                               @Query("ticker") String ticker);

    /**
     * The long timestamp is sent under the query key t. A different value on each call makes every
     * request URL distinct.
     */
    @GET("{subServer}/market/getAllEquities")
    @Headers("Accept:application/json")
    Observable<StockNetBean> getAllEquities(@Path(value = "subServer", encoded = true) String subServer, @Query("t") long timestamp);
}
