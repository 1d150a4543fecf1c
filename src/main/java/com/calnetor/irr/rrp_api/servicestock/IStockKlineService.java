/*
 * Provider contract for chart data of indices, areas and single stocks, each delivered as an
 * RxJava Observable. Index and area K-line calls emit a bare List of KLineBean.DataBean rows. The
 * stock calls emit a KlineInnerBean, which also carries the security ids and start/end flags.
 * Intraday (分时) series come back as TimeSharingBean, with overloads that add a startTime.
 */
package com.calnetor.irr.rrp_api.servicestock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.servicestock.bean.KLineBean;
import com.calnetor.irr.rrp_api.servicestock.bean.TimeSharingBean;
import com.calnetor.irr.rrp_api.servicestock.type.EKlineType;

import io.reactivex.Observable;

import java.util.List;

public interface IStockKlineService extends IProvider {

        Observable<List<KLineBean.DataBean>> getZhiShuKlineData(String indexId, EKlineType klineType, int count);

        /**
         * 从指数K线界面获取区域的K线
         *
         * @param areaCode 区域代码 001000
         */
        Observable<List<KLineBean.DataBean>> getAreaKlineData(String areaCode, EKlineType klineType, int count);

        /**
         * 从指数K线界面获取区域的K线
         *
         * @param areaCode  001000
         * @param areaLevel H010000
         */
        Observable<List<KLineBean.DataBean>> getAreaKlineDataV2(String areaCode, String areaLevel, EKlineType klineType, int count);

        /**
         * Only this stock call takes adjustType; loadMoreStockKlineData has the same date range
         * and limit parameters without it, and both emit the inner bean rather than a bare list.
         */
        Observable<KLineBean.KlineInnerBean> getStockKlineData(String ticker, EKlineType klineType, int count, int adjustType, String startDate, String endDate, int limit);

        Observable<KLineBean.KlineInnerBean> loadMoreStockKlineData(String ticker, EKlineType klineType, int count, String startDate, String endDate, int limit);

        /**
         * 分时图 指数
         *
         * @param secId 600570
         */
        Observable<TimeSharingBean> getZhiShuTimeSharingDiagram(String secId);

        /**
         * V2 相对V1适配搜索返回数据，格式化
         */
        Observable<TimeSharingBean> getZhiShuTimeSharingDiagramV2(String secId);

        /**
         * 分时图，指数
         */
        Observable<TimeSharingBean> getZhiShuTimeSharingDiagram(String secId, String startTime);

        /**
         * 分时图 区域
         */
        Observable<TimeSharingBean> getAreaTimeSharingDiagram(String secId);


        /**
         * 分时图 股票
         */
        Observable<TimeSharingBean> getStockTimeSharingDiagram(String secId);


        /**
         * 分时图 股票
         */
        Observable<TimeSharingBean> getStockTimeSharingDiagram(String secId, String startTime);


    }
