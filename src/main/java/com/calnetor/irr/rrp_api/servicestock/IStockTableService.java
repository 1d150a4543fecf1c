/*
 * Provider contract for looking up securities by ticker and market, for keyword search, and for a
 * search history. Lookups come in blocking forms and Observable forms. initDb emits a Boolean.
 */
package com.calnetor.irr.rrp_api.servicestock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.servicestock.bean.StockBean;
import com.calnetor.irr.rrp_api.servicestock.type.EStockMarket;

import io.reactivex.Observable;

import java.util.List;

public interface IStockTableService extends IProvider {

    StockBean query(String ticker);

    StockBean queryStock(String ticker, EStockMarket stockMarket);

    Observable<StockBean> queryStockObservable(String ticker, EStockMarket stockMarket);

    StockBean queryIndex(String ticker, EStockMarket stockMarket);

    /**
     * queryStockList and queryStockListSafe take an array of tickers that all share one market.
     */
    List<StockBean> queryStockList(String[] tickers, EStockMarket stockMarket);

    Observable<List<StockBean>> queryStockListSafe(String[] tickers, EStockMarket stockMarket);

    Observable<StockBean> getStockInfoByType(String ticker, MarketEnum type);

    Observable<List<StockBean>> queryStockOrIndex(String ticker, int market);

    Observable<Boolean> initDb();

    Observable<List<StockBean>> search(String keyword, int type, EStockMarket market);

    /**
     * History is read as StockBean entries, added as a whole StockBean, and removed by secId or
     * all at once.
     */
    List<StockBean> getSearchHistroy();

    void addSearchHistroy(StockBean stockBean);

    void removeHistroy(String secId);

    void removeAllHistroy();

}
