package com.calnetor.iia.servicestock_api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.iia.servicestock_api.bean.AreaTopBean;
import com.calnetor.iia.servicestock_api.bean.IdxQuoteChange;
import com.calnetor.iia.servicestock_api.bean.IdxTopBean;
import com.calnetor.iia.servicestock_api.bean.IndexMktStatisticsBean;
import com.calnetor.iia.servicestock_api.bean.RequestBody;
import com.calnetor.iia.servicestock_api.bean.SixIndexBean;
import com.calnetor.iia.servicestock_api.bean.StockMarketBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Descriptions: 股市震荡数据对外暴露接口
 */

public interface IStockMarketService extends IProvider {

  /**
   * 获取个股行情观察折线图数据.
   *
   * @param ticker 个股ticker
   * @return StockMarketBean
   */
  Observable<StockMarketBean> getTickerMarket(RequestBody.AssetsBean ticker);


  /**
   * 获取个股列表行情观察折线图数据.
   *
   * @param ticker 个股ticker列表
   * @return StockMarketBean
   */
  Observable<StockMarketBean> getTickerMarket(List<RequestBody.AssetsBean> ticker);

  /**
   * 获取已缓存的个股行情
   *
   * @param ticker 个股ticker
   * @return StockMarketBean
   */
  StockMarketBean.DataBean getTickerMarketCache(String ticker);

  /**
   * Reports whether a ticker has a cached entry; check it before getTickerMarketCache when a cache
   * miss must be told apart from a missing quote.
   */
  boolean containsCache(String ticker);

  /**
   * 清空缓存
   * */
  void clearCache();

  /**
   * 获取指数行情观察六指数数据.
   *
   * @param secIds secIds
   * @return SixIndexBean
   */
  Observable<SixIndexBean> getSixIndexInfo(List<String> secIds);

  /**
   * 大盘情绪.
   *
   * @param tradeDate tradeDate 最近交易日 YYYY-MM-DD
   * @return IndexMktStatisticsBean
   */
  Observable<IndexMktStatisticsBean> indexMktStatistics(String tradeDate);

  /**
   * 个股价格分布.
   *
   * @param tradeDate tradeDate 最近交易日 YYYY-MM-DD
   * @return IndexMktStatisticsBean
   */
  Observable<IndexMktStatisticsBean> stockMktStatistics(String tradeDate);

  /**
   * 板块分布情况.
   *
   * @param tradeDate tradeDate 最近交易日 YYYY-MM-DD
   * @return IndexMktStatisticsBean
   */
  Observable<IndexMktStatisticsBean> areaMktStatistics(String tradeDate);

  /**
   * 指数涨跌幅.
   * @return IdxQuoteChange
   */
  Observable<IdxQuoteChange> getIdxQuoteChange();

  /**
   * 获取指数涨跌幅榜.
   *
   *@param type 排序方式;6.总市值;8.涨跌幅
   * @param pageSize 每页条数 默认10
   * @param pageNum 分页页数 默认1
   * @return IdxTopBean
   */
  Observable<IdxTopBean> getIdxTopN(String type, int pageSize, int pageNum);

  /**
   * 获取板块涨跌幅榜.
   * @param type 排序方式;2.涨跌幅;4.成交量;5.成交额;6.个股总市值;7.流动性市值
   * @param pageSize 每页条数 默认10
   * @param pageNum 分页页数 默认1
   * @return AreaTopBean
   */
  Observable<AreaTopBean> getAreaTopN(String type, int pageSize, int pageNum);
}
