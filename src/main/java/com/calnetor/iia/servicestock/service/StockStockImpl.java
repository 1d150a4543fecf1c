/*
 * Implements the stock news and list service by forwarding each call to one of two IService
 * proxies and supplying the sub-server prefix. init must run first, because until then both fields
 * are null and any call throws NullPointerException. Every method except getCoefficient uses the
 * proxy built from Client together with ServiceStock's prefix. getCoefficient uses the proxy built
 * from CloudClient with a fixed ESubUrl prefix.
 */
package com.calnetor.iia.servicestock.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetor.common_cloud.CloudClient;
import com.calnetor.iia.module_common.ESubUrl;
import com.calnetor.iia.servicestock.Client;
import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock_api.IStockService;
import com.calnetor.iia.servicestock_api.bean.AnnounceBean;
import com.calnetor.iia.servicestock_api.bean.CoefficientBean;
import com.calnetor.iia.servicestock_api.bean.IdxNewsBean;
import com.calnetor.iia.servicestock_api.bean.IdxStockMkt;
import com.calnetor.iia.servicestock_api.bean.NewsBean;
import com.calnetor.iia.servicestock_api.bean.ReportBean;
import com.calnetor.iia.servicestock_api.bean.RequestBody;

import io.reactivex.Observable;

@Route(name = "股票新闻", path = "/servicestock/news")
public class StockStockImpl implements IStockService {
    /**
     * This proxy is bound to Client's Retrofit and serves all calls except getCoefficient.
     */
    private IService mService;
    /**
     * This proxy is bound to CloudClient's Retrofit and is used only by getCoefficient.
     */
    private IService mRrpService;

    @Override
    public void init(Context context) {
        // Calling init again replaces both proxies with new ones built from the clients' current
        // Retrofit instances.
        mService = Client.INSTANCE.getRetrofit().create(IService.class);
        mRrpService = CloudClient.INSTANCE.getClient().getRetrofit().create(IService.class);
    }

    @Override
    public Observable<NewsBean> getNewsByStocks(RequestBody body) {
        // The prefix is read on each call, so a changed sub URL takes effect on the next request
        // without calling init again.
        return mService.getNewsByStocks(ServiceStock.INSTANCE.getSubUrl(), body);
    }

    @Override
    public Observable<AnnounceBean> getAnnounceByStocks(RequestBody body) {
        // The announcement call maps to the IService method getNoticesByStocks.
        return mService.getNoticesByStocks(ServiceStock.INSTANCE.getSubUrl(), body);
    }

    @Override
    public Observable<ReportBean> getReportByStocks(RequestBody body) {
        return mService.getReportsByStocks(ServiceStock.INSTANCE.getSubUrl(), body);
    }

    @Override
    public Observable<IdxNewsBean> getIdxNews(String secId, String lastNewsId) {
        return mService.getIdxNews(ServiceStock.INSTANCE.getSubUrl(), secId, lastNewsId);
    }

    @Override
    public Observable<IdxNewsBean> getAreaNews(String themeId, String lastNewsId) {
        return mService.getAreaNews(ServiceStock.INSTANCE.getSubUrl(), themeId, lastNewsId);
    }

    @Override
    public Observable<IdxStockMkt> getIdxStockMkt(String indexId, String sortKey, int sortType, int begin, int end) {
        return mService.getIdxStockMkt(ServiceStock.INSTANCE.getSubUrl(), indexId, sortKey, sortType, begin, end);
    }

    @Override
    public Observable<IdxStockMkt> getAreaStockMkt(String themeId, String sortKey, int sortType, int begin, int end) {
        return mService.getAreaStockMkt(ServiceStock.INSTANCE.getSubUrl(), themeId, sortKey, sortType, begin, end);
    }

    @Override
    public Observable<CoefficientBean> getCoefficient(String ticker) {
        // This call uses the second proxy and the fixed ADVENTURE prefix. The ticker is sent under
        // the query key ticker.
        return mRrpService.getCoefficient(ESubUrl.ADVENTURE.getUrl(), ticker);
    }
}
