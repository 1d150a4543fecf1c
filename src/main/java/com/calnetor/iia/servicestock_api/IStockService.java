package com.calnetor.iia.servicestock_api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.iia.servicestock_api.bean.AnnounceBean;
import com.calnetor.iia.servicestock_api.bean.CoefficientBean;
import com.calnetor.iia.servicestock_api.bean.IdxNewsBean;
import com.calnetor.iia.servicestock_api.bean.IdxStockMkt;
import com.calnetor.iia.servicestock_api.bean.NewsBean;
import com.calnetor.iia.servicestock_api.bean.ReportBean;
import com.calnetor.iia.servicestock_api.bean.RequestBody;

import io.reactivex.Observable;

/**
 * Descriptions: 个股／行业模块对外暴露接口
 */

public interface IStockService extends IProvider {

  /**
   * 获取個股公告.
   *
   * @param tickers tickers tickers (secid)
   * @return AnnounceBean
   */
  Observable<AnnounceBean> getAnnounceByStocks(RequestBody tickers);

  /**
   * 獲取指數個股行情信息.
   *
   * @param indexSecId 指數secid
   * @param sortKey sortKey
   * @param sortType sortType
   * @param pageIndex pageIndex
   * @param pageSize pageSize
   * @return IdxStockMkt
   */
  Observable<IdxStockMkt> getIdxStockMkt(String indexSecId, String sortKey, int sortType, int pageIndex, int pageSize);

  /**
   * 獲取板塊個股行情信息.
   *
   * @param indexSecId 指數secid
   * @param sortKey 按哪個字段排序
   * @param sortType 排序方式
   * @param pageIndex 頁數索引
   * @param pageSize 頁數
   * @return IdxStockMkt
   */
  Observable<IdxStockMkt> getAreaStockMkt(String indexSecId, String sortKey, int sortType, int pageIndex, int pageSize);

  /**
   * 獲取個股歷史估值情況.
   *
   * @param ticker ticker ticker(secid)
   * @return CoefficientBean
   */
  Observable<CoefficientBean> getCoefficient(String ticker);

  /**
   * 獲取個股相關新聞.
   *
   * @param tickerList 指數tickerList(secid) 个股tickerList(secid)
   * @return NewsBean
   */
  Observable<NewsBean> getNewsByStocks(RequestBody tickerList);

  /**
   * 獲取個股相關研報.
   *
   * @param tickerList 指數tickerList
   * @return ReportBean
   */
  Observable<ReportBean> getReportByStocks(RequestBody tickerList);

  /**
   * 獲取指數相關新聞.
   *
   * @param secId secId (secid)
   * @param useCache 是否需要URL缓存
   * @return IdxNewsBean
   */
  Observable<IdxNewsBean> getIdxNews(String secId, String useCache);


  /**
   * getAreaNews.
   *
   * @param secId secId
   * @param useCache useCache
   * @return IdxNewsBean
   */
  Observable<IdxNewsBean> getAreaNews(String secId, String useCache);


}
