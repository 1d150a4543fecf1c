/*
 * Declares an ARouter IProvider for looking up stock and index records by ticker and market,
 * keeping a search history, and searching by key with paging. Synchronous lookups return StockBean
 * values or lists directly, while the Observable variants deliver their results through RxJava,
 * and initDb reports its outcome as a Boolean.
 */
package com.calnetor.iia.servicestock_api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.iia.servicestock_api.bean.StockBean;
import com.calnetor.iia.servicestock_api.type.EStockMarket;

import io.reactivex.Observable;

import java.util.List;

public interface IStockTableService extends IProvider {

  Observable<StockBean> queryStockObservable(String ticker, EStockMarket market);

  StockBean queryStock(String ticker, EStockMarket market);

  StockBean queryIndex(String ticker, EStockMarket market);

  StockBean query(String ticker);

  List<StockBean> queryStockList(String[] tickers, EStockMarket market);

  List<StockBean> getSearchHistroy();

  void addSearchHistroy(StockBean stockBean);

  void removeHistroy(String stockSecId);

  void removeAllHistroy();

  Observable<List<StockBean>> search(String key, int pageIndex, EStockMarket market);

  /**
   * 搜索代码或名称
   * @param key
   * @param pageIndex
   */
  Observable<List<StockBean>> queryStockOrIndex(String key, int pageIndex);

  Observable<Boolean> initDb();

  Observable<List<StockBean>> queryStockListSafe(String[] args, EStockMarket market);

  /**
   * MarketEnum has no import, so it must be declared in this same package.
   */
  Observable<StockBean> getStockInfoByType(String type, MarketEnum marketInfo);

}
