/*
 * Provider contract for market quotes and statistics, mostly returned as RxJava Observables.
 * Ticker quotes can be requested for one asset or for a list. A synchronous cache keyed by stock
 * id is exposed through getTickerMarketCache, containsCache and clearCache. The stock, index and
 * area statistics calls all emit the same IndexMktStatisticsBean type.
 */
package com.calnetor.irr.rrp_api.servicestock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.servicestock.bean.AreaTopBean;
import com.calnetor.irr.rrp_api.servicestock.bean.IdxQuoteChange;
import com.calnetor.irr.rrp_api.servicestock.bean.IdxTopBean;
import com.calnetor.irr.rrp_api.servicestock.bean.IndexMktStatisticsBean;
import com.calnetor.irr.rrp_api.servicestock.bean.RequestBody;
import com.calnetor.irr.rrp_api.servicestock.bean.SixIndexBean;
import com.calnetor.irr.rrp_api.servicestock.bean.StockMarketBean;

import io.reactivex.Observable;

import java.util.List;

public interface IStockMarketService extends IProvider {

    /**
     * indexList names the indices to fetch, and the answer arrives as one SixIndexBean.
     */
    Observable<SixIndexBean> getSixIndexInfo(List<String> indexList);

    Observable<IdxTopBean> getIdxTopN(String secId, int topSize, int sortKey);

    Observable<AreaTopBean> getAreaTopN(String secId, int topSize, int sortKey);

    Observable<IdxQuoteChange> getIdxQuoteChange();

    // 获取个股行情数据
    Observable<StockMarketBean> getTickerMarket(RequestBody.AssetsBean asset);

    /**
     * List form of the quote request; both overloads emit a single StockMarketBean.
     */
    Observable<StockMarketBean> getTickerMarket(List<RequestBody.AssetsBean> asset);

    /**
     * Reads the cache synchronously and returns a single DataBean, unlike the Observable methods
     * around it.
     */
    StockMarketBean.DataBean getTickerMarketCache(String stockID);

    void clearCache();

    boolean containsCache(String tickers);

    //获取股票市场统计
    Observable<IndexMktStatisticsBean> stockMktStatistics(String secId);

    //获取指数市场统计
    Observable<IndexMktStatisticsBean> indexMktStatistics(String secId);

    //获取区域市场统计
    Observable<IndexMktStatisticsBean> areaMktStatistics(String secId);

}
