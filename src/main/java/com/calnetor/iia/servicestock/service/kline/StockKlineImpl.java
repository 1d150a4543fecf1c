/*
 * Registers, under an ARouter path, the K-line service that delegates each call to one of several
 * helpers by market kind. Paged stock K-lines go to StockKlineV2, index bars and charts to
 * ZhiShuKline, area data to AreaKline, and stock time-sharing charts to StockKline. init must run
 * before any other call, because it creates four of the helpers. NewPlatKline is instead created
 * on the first getAreaKlineDataV2 call. The service adds no caching or mapping of its own beyond
 * what the helpers do.
 */
package com.calnetor.iia.servicestock.service.kline;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetor.iia.servicestock.service.kline.v2.StockKlineV2;
import com.calnetor.iia.servicestock_api.IStockKlineService;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingBean;
import com.calnetor.iia.servicestock_api.type.EKlineType;

import io.reactivex.Observable;

import java.util.List;

/**
 * Callers find this class through the route path rather than by constructing it.
 */
@Route(path = "/servicestock/kline", name = "K线图")
public class StockKlineImpl implements IStockKlineService {
    private StockKline mStockKline;
    private StockKlineV2 mStockKlineV2;
    private ZhiShuKline mZhiShuKline;
    private AreaKline mAreaKline;
    private NewPlatKline mNewPlatKline;

    @Override
    public void init(Context context) {
        // Each helper built here gets its own Retrofit service and its own K-line caches, so index
        // and area caches never mix.
        mStockKline = new StockKline();
        mStockKlineV2 = new StockKlineV2();
        mZhiShuKline = new ZhiShuKline();
        mAreaKline = new AreaKline();
    }

    @Override
    public Observable<KLineBean.KlineInnerBean> getStockKlineData(String instrument, EKlineType pType, int pPage, int pPageSize, String pStartDate, String pEndDate, int pDayNum){
        // Page size comes before the date range here, but last in loadMoreStockKlineData; callers
        // must match each signature.
        return mStockKlineV2.getNewKlineData(instrument, pType, pPage, pPageSize, pStartDate, pEndDate, pDayNum);
    }

    @Override
    public Observable<KLineBean.KlineInnerBean> loadMoreStockKlineData(String instrument, EKlineType pType, int pPage, String pStartDate, String pEndDate, int pPageSize){
        return mStockKlineV2.getLoadMoreKlineData(instrument, pType, pPage, pStartDate, pEndDate, pPageSize);
    }

    @Override
    public Observable<List<KLineBean.DataBean>> getZhiShuKlineData(String code, EKlineType pType, int pLimit) {
        return mZhiShuKline.getKlineData(code, pType, pLimit);
    }

    @Override
    public Observable<List<KLineBean.DataBean>> getAreaKlineData(String code, EKlineType pType, int pLimit) {
        return mAreaKline.getKlineData(code, pType, pLimit);
    }

    @Override
    public Observable<List<KLineBean.DataBean>> getAreaKlineDataV2(String code, String type, EKlineType pType, int pLimit) {
        // Created on first use rather than in init, so the other calls never build it.
        if (mNewPlatKline == null){
            mNewPlatKline = new NewPlatKline();
        }
        return mNewPlatKline.getKlineData(code, type, pType, pLimit);
    }

    @Override
    public Observable<TimeSharingBean> getZhiShuTimeSharingDiagram(String instrument) {
        // Version one uses the sub-URL endpoint, while the V2 call below uses the rrp market
        // endpoint; both scale point volumes by 100.
        return mZhiShuKline.idxTimeSharingDiagram(instrument);
    }

    @Override
    public Observable<TimeSharingBean> getZhiShuTimeSharingDiagramV2(String indexCode) {
        return mZhiShuKline.idxTimeSharingDiagramV2(indexCode);
    }

    @Override
    public Observable<TimeSharingBean> getZhiShuTimeSharingDiagram(String instrument, String eventDate) {
        return mZhiShuKline.idxTimeSharingDiagram(instrument, eventDate);
    }

    @Override
    public Observable<TimeSharingBean> getAreaTimeSharingDiagram(String code) {
        return mAreaKline.areaTimeSharingDiagram(code);
    }


    @Override
    public Observable<TimeSharingBean> getStockTimeSharingDiagram(String instrument) {
        // Stock charts go to the base StockKline, whose overloads default the date to the server's
        // today or take an event date.
        return mStockKline.stockTimeSharingDiagram(instrument);
    }

    @Override
    public Observable<TimeSharingBean> getStockTimeSharingDiagram(String instrument, String eventDate) {
        return mStockKline.stockTimeSharingDiagram(instrument, eventDate);
    }


}
