package com.calnetor.iia.servicestock_api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingBean;
import com.calnetor.iia.servicestock_api.type.EKlineType;

import io.reactivex.Observable;

import java.util.List;

/**
 * Descriptions: K线数据对外暴露接口
 */

public interface IStockKlineService extends IProvider {

  /**
   * 获取个股K线图.
   *
   * @param ticker 个股票ticker
   * @param type K线频次;EKlineType.FQ_DAY   日频
   * @param limit  可选;默认为0;请求的K线条数【根据type频次和limit条数计算日期范围】;为0时表示最大条数
   * @param adjustType 可选;默认为0;上市公司股票价格经送红股和派现等调整，调整后的价格称为复权价格;
   * 1:后复权; 2: 前复权; 3: 不复权;默认为3
   * @param startDate 可选; 获取K线数据的起始时间
   * @param endDate 可选; 获取K线数据的结束时间
   * @param direction 可选;默认为0; K线数据增长方向  -1向历史方向生长
   * @return KLineBean.KlineInnerBean
   */
  Observable<KLineBean.KlineInnerBean> getStockKlineData(String ticker, EKlineType type, int limit,int adjustType,
      String startDate,String endDate,int direction);

  /**
   * 加载更多个股K线数据.
   *
   * @param ticker 个股票ticker
   * @param type K线频次
   * @param limit 请求的K线条数
   * @param startDate 获取K线数据的起始时间
   * @param endDate 获取K线数据的结束时间
   * @param direction K线数据增长方向
   * @return KLineBean.KlineInnerBean
   */
  Observable<KLineBean.KlineInnerBean> loadMoreStockKlineData(String ticker, EKlineType type, int limit,
      String startDate, String endDate, int direction);


  /**
   * 获取个股分时图.
   *
   * @param ticker 个股票ticker
   * @return TimeSharingBean
   */
  Observable<TimeSharingBean> getStockTimeSharingDiagram(String ticker);

  /**
   * getStockTimeSharingDiagram.
   *
   * @param ticker ticker
   * @param intervalMinutes intervalMinutes
   * @return TimeSharingBean
   */
  Observable<TimeSharingBean> getStockTimeSharingDiagram(String ticker, String intervalMinutes);

  /**
   * 获取指数K线图.
   *
   * @param indexSecId 指数ticker
   * @param type K线频次;EKlineType.FQ_DAY   日频
   * @param limit  可选;默认为0;请求的K线条数【根据type频次和limit条数计算日期范围】;为0时表示最大条数
   * @return KLineBean.DataBean
   */
  Observable<List<KLineBean.DataBean>> getZhiShuKlineData(String indexSecId, EKlineType type, int limit);


  /**
   * 获取指数分时数据.
   *
   * @param indexSecId 指数ticker
   * @return TimeSharingBean
   */
  Observable<TimeSharingBean> getZhiShuTimeSharingDiagram(String indexSecId);


  /**
   * 獲取指數5日分時數據.
   *
   * @param indexSecId 指数ticker
   * @return TimeSharingBean
   */
  Observable<TimeSharingBean> getZhiShuTimeSharingDiagramV2(String indexSecId);

  /**
   * getZhiShuTimeSharingDiagram.
   *
   * @param indexSecId indexSecId
   * @param intervalMinutes intervalMinutes
   * @return TimeSharingBean
   */
  Observable<TimeSharingBean> getZhiShuTimeSharingDiagram(String indexSecId, String intervalMinutes);

  /**
   * 获取板块K线图.
   *
   * @param industryId 板块ID
   * @param type K线频次;EKlineType.FQ_DAY   日频
   * @param limit 可选;默认为０;请求的次数【根据type频次和limit条数计算日期范围】;为０时表示最大条数
   * @return KLineBean.DataBean
   */
  Observable<List<KLineBean.DataBean>> getAreaKlineData(String industryId,EKlineType type, int limit);


  /**
   * 获取板块K线图.
   *
   * @param areaCode 板块code
   * @param areaType 板块类型
   * @param type K线频次;EKlineType.FQ_DAY   日频
   * @param limit 可选;请求的次数【根据type频次和limit条数计算日期范围】 5日（点击板块折线图的5日），20日 （点击板块折线图的20日）
   * @return KLineBean.DataBean
   */
  Observable<List<KLineBean.DataBean>> getAreaKlineDataV2(String areaCode, String areaType, EKlineType type, int limit);

  /**
   * 获取板块分时图.
   *
   * @param industryId 板块ID
   * @return TimeSharingBean
   */
  Observable<TimeSharingBean> getAreaTimeSharingDiagram(String industryId);
}
