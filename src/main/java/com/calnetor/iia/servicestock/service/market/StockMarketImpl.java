/*
 * Market-quote service that fetches ticker snapshots, index and area statistics, rankings and
 * multi-index info over Retrofit. The Retrofit service is built in init. Snapshot results fill a
 * ticker-keyed cache stamped with the device time. containsCache evicts an entry older than 60
 * seconds or stamped in the future before answering, and getTickerMarketCache reads only through
 * that check. Every cache access goes through the synchronized getCache accessor, and clearCache
 * empties it.
 */
package com.calnetor.iia.servicestock.service.market;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetor.iia.servicestock.Client;
import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock.service.IService;
import com.calnetor.iia.servicestock_api.IStockMarketService;
import com.calnetor.iia.servicestock_api.bean.AreaTopBean;
import com.calnetor.iia.servicestock_api.bean.IdxQuoteChange;
import com.calnetor.iia.servicestock_api.bean.IdxTopBean;
import com.calnetor.iia.servicestock_api.bean.IndexMktStatisticsBean;
import com.calnetor.iia.servicestock_api.bean.RequestBody;
import com.calnetor.iia.servicestock_api.bean.SixIndexBean;
import com.calnetor.iia.servicestock_api.bean.StockMarketBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

@Route(path = "/servicestock/market", name = "行情")
public class StockMarketImpl implements IStockMarketService {
    private IService mService;
    /**
     * Keyed by ticker; filled only by getTickerMarket.
     */
    private Map<String, StockMarketBean.DataBean> mCache = new HashMap<>();

    @Override
    public void init(Context context) {
        mService = Client.INSTANCE.getRetrofit().create(IService.class);
    }

    @Override
    public boolean containsCache(String pWind) {
        StockMarketBean.DataBean dataBean = getCache().get(pWind);
        if (dataBean != null) {
            // Eviction example: stored at t, checked at t+59000 ms it stays; at t+61000 ms it is
            // removed and false is returned. A negative difference means the clock moved back,
            // which also evicts.
            long diff = System.currentTimeMillis() - dataBean.getUpdateTime();
            if (diff < 0 || diff > 60000) {
                getCache().remove(pWind);
            }
        }
        return getCache().containsKey(pWind);
    }

    @Override
    public StockMarketBean.DataBean getTickerMarketCache(String pWind) {
        StockMarketBean.DataBean dataBean = null;
        // The check may evict a stale entry first, so a stale quote yields null rather than old
        // data.
        if (containsCache(pWind)) {
            dataBean = getCache().get(pWind);
        }
        return dataBean;
    }

    @Override
    public Observable<StockMarketBean> getTickerMarket(List<RequestBody.AssetsBean> pTicker) {
        RequestBody requestBody = new RequestBody();
        requestBody.setAssets(pTicker);
        return mService.getTickerRTSnapshot(ServiceStock.INSTANCE.getSubUrl(), requestBody)
                .map((Function<StockMarketBean, StockMarketBean>) stockMarketBean -> {
                    // Only a successful, non-empty response touches the cache; any other response
                    // is passed on unchanged.
                    if (stockMarketBean.isSuccess() && stockMarketBean.getData() != null && !stockMarketBean.getData().isEmpty()) {
                        for (StockMarketBean.DataBean dataBean : stockMarketBean.getData()) {
                            // Each quote is stamped with the local receive time, which
                            // containsCache later measures against.
                            dataBean.setUpdateTime(System.currentTimeMillis());
                            // A ticker repeated in one response, or in a later one, replaces the
                            // earlier entry.
                            getCache().put(dataBean.getTicker(), dataBean);
                        }
                    }
                    return stockMarketBean;
                });
    }

    @Override
    public Observable<StockMarketBean> getTickerMarket(RequestBody.AssetsBean pTicker) {
        // Wraps one asset in a list so the cached list path handles it.
        ArrayList<RequestBody.AssetsBean> list = new ArrayList<>();
        list.add(pTicker);
        return getTickerMarket(list);
    }

    @Override
    public Observable<IndexMktStatisticsBean> indexMktStatistics(String pWind) {
        return mService.indexMktStatistics(ServiceStock.INSTANCE.getSubUrl(), pWind)
                .map(new Function<IndexMktStatisticsBean, IndexMktStatisticsBean>() {
                    @Override
                    public IndexMktStatisticsBean apply(IndexMktStatisticsBean indexMktStatisticsBean) {
                        // Average price is zeroed for index statistics, as for area statistics
                        // below, but not for stock statistics.
                        indexMktStatisticsBean.getData().getStatistics().setAvgPrice(0);
                        return indexMktStatisticsBean;
                    }
                });
    }

    @Override
    public Observable<IndexMktStatisticsBean> areaMktStatistics(String pWind) {
        return mService.areaMktStatistics(ServiceStock.INSTANCE.getSubUrl(), pWind)
                .map(new Function<IndexMktStatisticsBean, IndexMktStatisticsBean>() {
                    @Override
                    public IndexMktStatisticsBean apply(IndexMktStatisticsBean indexMktStatisticsBean) {
                        indexMktStatisticsBean.getData().getStatistics().setAvgPrice(0);
                        return indexMktStatisticsBean;
                    }
                });
    }

    @Override
    public Observable<IndexMktStatisticsBean> stockMktStatistics(String pWind) {
        return mService.getStockMkStatistics(ServiceStock.INSTANCE.getSubUrl(), pWind);
    }

    @Override
    public Observable<IdxQuoteChange> getIdxQuoteChange() {
        return mService.getIdxQuoteChange(ServiceStock.INSTANCE.getSubUrl());
    }

    /**
     * All reads, writes and clears of the quote cache go through this accessor.
     */
    private synchronized Map<String, StockMarketBean.DataBean> getCache() {
        return mCache;
    }

    @Override
    public void clearCache() {
        getCache().clear();
    }

    @Override
    public Observable<IdxTopBean> getIdxTopN(String type, int pageSize, int pageNum) {
        return mService.getIdxTopN(ServiceStock.INSTANCE.getSubUrl(), type, pageSize, pageNum);
    }

    @Override
    public Observable<AreaTopBean> getAreaTopN(String type, int pageSize, int pageNum) {
        return mService.getAreaTopN(ServiceStock.INSTANCE.getSubUrl(), type, pageSize, pageNum);
    }

    @Override
    public Observable<SixIndexBean> getSixIndexInfo(List<String> tickers) {
        Gson gson = new Gson();
        // The ticker list is serialised as a JSON array and sent as the raw request body: two
        // codes become an array of two strings.
        String json = gson.toJson(tickers);
        MediaType parse = MediaType.parse("application/json");
        okhttp3.RequestBody body = okhttp3.RequestBody.create(parse, json);

        return mService.getSixIndexInfo(ServiceStock.INSTANCE.getSubUrl(), body);
    }
}
