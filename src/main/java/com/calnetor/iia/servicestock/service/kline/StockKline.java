/*
 * Fetches stock K-line bars and intraday time-sharing charts over Retrofit, and keeps per-code
 * caches of history bars with one map each for day, week and month periods. getKlineData first
 * requests today's bar, then flatMaps into getHistoryKlineData, which either serves the cache or
 * calls getKlineNet through getKlineFromHistoryNet. Successful responses refill the cache there.
 * Subclasses override getKlineNet and getKlineNetToday to point the same caching flow at their own
 * endpoints. Cache freshness is judged by comparing the server's current date string with the date
 * stored in the cache entry.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.servicestock.Client;
import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock.service.IService;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingBean;
import com.calnetor.iia.servicestock_api.type.EKlineType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StockKline {
    /**
     * Each map is keyed by instrument code and selected by getCacheBean; entries are created only
     * in getKlineFromHistoryNet.
     */
    private Map<String, KlineCacheBean> mDayCache = new HashMap<>();
    private Map<String, KlineCacheBean> mWeekCache = new HashMap<>();
    private Map<String, KlineCacheBean> mMonthCache = new HashMap<>();

    /**
     * Protected so subclasses can call their own endpoints on the same Retrofit service.
     */
    protected IService mService;

    public StockKline() {
        mService = Client.INSTANCE.getRetrofit().create(IService.class);
    }

    public Observable<TimeSharingBean> stockTimeSharingDiagram(String instrument) {
        // The date comes from the server timestamp, not the device clock, so the chart follows the
        // server's trading day.
        String date = IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "yyyy-MM-dd", IiaTimeManager.INSTANCE.getServerTimeStamp());
            return mService.getStockTimeChart(ServiceStock.INSTANCE.getSubUrl(), instrument, date);
    }

    /**
     * The caller supplies the date, for example to show a past event day.
     */
    public Observable<TimeSharingBean> stockTimeSharingDiagram(String instrument, String eventDate) {
            return mService.getStockTimeChart(ServiceStock.INSTANCE.getSubUrl(), instrument, eventDate);
    }

    /**
     * The history request starts only after today's bar arrives; if that request errors, flatMap
     * passes the error on and no history is fetched.
     */
    public Observable<List<KLineBean.DataBean>> getKlineData(String code, final EKlineType pType, final int limit) {
        return getKlineNetToday(code, pType)
                .flatMap(new Function<TodayKlineBean, ObservableSource<List<KLineBean.DataBean>>>() {
                    @Override
                    public ObservableSource<List<KLineBean.DataBean>> apply(TodayKlineBean todayKlineBean) {
                        return getHistoryKlineData(todayKlineBean.getData(), code, pType, limit);
                    }
                });
    }

    private Observable<List<KLineBean.DataBean>> getHistoryKlineData(final KLineBean.DataBean todayKline, final String code, final EKlineType pType, final int limit) {
        final KlineCacheBean klineCacheBean = getCacheBean(pType).get(code);
        // Twenty extra bars are requested beyond what the caller wants, and the 20 are subtracted
        // again on read: limit 60 requests 80 but returns getCachesByCount(today, 60).
        final int requestLimit = limit + 20;
        // With no cache for this code and period, fetch starting from today's server date.
        if (klineCacheBean == null) {
            return getKlineFromHistoryNet(todayKline, code, pType, getCurTimeStr(), requestLimit);
        }
        String curTimeStr = getCurTimeStr();
        String requestDate = klineCacheBean.getRequestDate();
        int cacheLen = klineCacheBean.getCaches().size();
        // The cache counts only if it was filled on the same server day; on a new day the branch
        // at the end refetches from today.
        if (curTimeStr.equals(requestDate)) {
            // More bars are wanted than are cached and the cache is not marked complete, so fetch
            // again, passing the cache's start date instead of today.
            if (requestLimit > cacheLen && !klineCacheBean.isAll()) {
                return getKlineFromHistoryNet(todayKline, code, pType, klineCacheBean.getStartDate(), requestLimit);
            }
            // Otherwise answer without a network call, merging today's bar with cached bars up to
            // the caller's limit.
            return Observable.just(klineCacheBean.getCachesByCount(todayKline, requestLimit - 20));
        } else {
            return getKlineFromHistoryNet(todayKline, code, pType, getCurTimeStr(), requestLimit);
        }
    }

    /**
     * A successful response with an empty list still yields today's bar alone when there is one. A
     * failed response, or an empty one with no today's bar, maps to an empty list.
     */
    private Observable<List<KLineBean.DataBean>> getKlineFromHistoryNet(final KLineBean.DataBean todayKline, final String code, final EKlineType pType, final String newStartDate, final int requestLimit) {
        return getKlineNet(code, pType, newStartDate, requestLimit)
                .map((Function<KLineBean, List<KLineBean.DataBean>>) kLineBean -> {
                    if (kLineBean.isSuccess()) {
                        List<KLineBean.DataBean> kline = kLineBean.getData().getKline();
                        if (kline == null || kline.isEmpty()) {
                            if (todayKline != null) {
                                List<KLineBean.DataBean> list = new ArrayList<>();
                                list.add(todayKline);
                                return list;
                            }
                            return new ArrayList<>();
                        }
                        // The cache entry is created lazily, so a code gets one only after its
                        // first successful non-empty history response.
                        Map<String, KlineCacheBean> cacheBeans = getCacheBean(pType);
                        KlineCacheBean klineCacheBean = cacheBeans.get(code);
                        if (klineCacheBean == null) {
                            klineCacheBean = new KlineCacheBean();
                            cacheBeans.put(code, klineCacheBean);
                        }
                        // Stores the fetched bars under the start date and requested size, then
                        // reads back the caller's count together with today's bar.
                        klineCacheBean.setDataBeans(newStartDate, kline, requestLimit);
                        return klineCacheBean.getCachesByCount(todayKline, requestLimit - 20);
                    }
                    return new ArrayList<>();
                });
    }

    /**
     * Hook for the history endpoint; ZhiShuKline overrides it, and getKlineFromHistoryNet maps its
     * result.
     */
    protected Observable<KLineBean> getKlineNet(String pCode, EKlineType pType, String pStartDate, int pLimit) {
            return null;
    }

    protected Observable<TodayKlineBean> getKlineNetToday(String pCode, EKlineType pType) {
            // Today's bar comes from the rrp market sub-URL; the period is sent as the enum's
            // string form.
            return mService.getKLineDataToday(ServiceStock.INSTANCE.getRrpMarketSubUrl(), pCode, -1, pType.toString());
    }

    /**
     * WEEK and MONTH get their own maps; every other type, DAY included, shares the day map.
     */
    protected Map<String, KlineCacheBean> getCacheBean(EKlineType pType) {
        Map<String, KlineCacheBean> cacheBean = mDayCache;
        if (pType == EKlineType.WEEK) {
            cacheBean = mWeekCache;
        } else if (pType == EKlineType.MONTH) {
            cacheBean = mMonthCache;
        }
        return cacheBean;
    }

    //获取服务器当天的yyyy-MM-dd
    protected String getCurTimeStr() {
        // getHistoryKlineData compares this string for equality with the cache's request date, so
        // both must use the same pattern and source.
        return IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "yyyy-MM-dd", IiaTimeManager.INSTANCE.getServerTimeStamp());
    }

}
