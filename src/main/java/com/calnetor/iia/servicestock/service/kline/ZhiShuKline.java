/*
 * Fetches index K-lines and intraday charts by reusing StockKline's caching flow with index
 * endpoints. It overrides the two network hooks, so the inherited getKlineData, cache handling and
 * 20-bar padding apply unchanged. Every time-sharing response has each point's total volume
 * multiplied by 100 in place before it reaches the caller. The one-argument chart overloads
 * default the date to the server's current day.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingBean;
import com.calnetor.iia.servicestock_api.type.EKlineType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Locale;

class ZhiShuKline extends StockKline {

    /**
     * Delegates to the two-argument overload, so the volume scaling is applied once.
     */
    public Observable<TimeSharingBean> idxTimeSharingDiagram(String pEvent) {
        String date = IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "yyyy-MM-dd", IiaTimeManager.INSTANCE.getServerTimeStamp());
        return idxTimeSharingDiagram(pEvent, date);
    }

    /**
     * 指数的分时请求
     */
    public Observable<TimeSharingBean> idxTimeSharingDiagramV2(String indexCode) {
        String date = IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "yyyy-MM-dd", IiaTimeManager.INSTANCE.getServerTimeStamp());
        // The rrp market sub-URL and a separate endpoint are used, but the same volume scaling
        // follows.
        return mService.getZhiShuTimeChartV2(ServiceStock.INSTANCE.getRrpMarketSubUrl(), indexCode, date)
                .map(timeSharingBean -> {
                    List<TimeSharingBean.DataBean.PointsBean> points = timeSharingBean.getData().getPoints();
                    // Points are changed in place and the same bean is returned: a total volume of
                    // 12.5 becomes 1250.0.
                    for (TimeSharingBean.DataBean.PointsBean point : points) {
                        double volume = point.getTotalVolume() * 100;
                        point.setTotalVolume(volume);
                    }
                    return timeSharingBean;
                });
    }

    public Observable<TimeSharingBean> idxTimeSharingDiagram(String pEvent, String eventDate) {
        return mService.getZhiShuTimeChart(ServiceStock.INSTANCE.getSubUrl(), pEvent, eventDate)
                .map(new Function<TimeSharingBean, TimeSharingBean>() {
                    @Override
                    public TimeSharingBean apply(TimeSharingBean timeSharingBean) {
                        // A response without data or points throws here, and map turns that into
                        // an error on the stream.
                        List<TimeSharingBean.DataBean.PointsBean> points = timeSharingBean.getData().getPoints();
                        for (TimeSharingBean.DataBean.PointsBean point : points) {
                            double volume = point.getTotalVolume()*100;
                            point.setTotalVolume(volume);
                        }
                        return timeSharingBean;
                    }
                });
    }

    @Override
    protected Observable<KLineBean> getKlineNet(String pCode, EKlineType pType, String pStartDate, int pLimit) {
        // The start date and count come from the base caching logic: the cache's start date or
        // today, and limit plus 20.
        return mService.getZhiShuKLineData(ServiceStock.INSTANCE.getSubUrl(), pCode, pType.toString(), pStartDate, 1, pLimit);
    }

    @Override
    protected Observable<TodayKlineBean> getKlineNetToday(String pCode, EKlineType pType) {
        // Supplies today's index bar, which getKlineData fetches before history and merges into
        // the result.
        return mService.getZhiShuKLineDataToday(ServiceStock.INSTANCE.getSubUrl(), pCode, pType.toString());
    }
}
