/*
 * Fetches area-market chart data through the inherited mService and supplies the two network hooks
 * that StockKline declares, getKlineNet for history pages and getKlineNetToday for the current
 * period. areaTimeSharingDiagram stands alone: it queries today's intraday chart and has no
 * today-row merge step.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.bean.TimeSharingBean;
import com.calnetor.iia.servicestock_api.type.EKlineType;

import io.reactivex.Observable;

import java.util.Locale;

class AreaKline extends StockKline {

    /**
     * 分时图没有flatmap today 接口
     */
    public Observable<TimeSharingBean> areaTimeSharingDiagram(String scode) {
        // The date comes from the server timestamp, not the device clock, and is formatted as
        // yyyy-MM-dd with a Chinese locale, so the request names the server's current day.
        String curDate = IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA,"yyyy-MM-dd",IiaTimeManager.INSTANCE.getServerTimeStamp());
        return mService.getAreaTimeChart(ServiceStock.INSTANCE.getSubUrl(), scode, curDate);
    }

    @Override
    protected Observable<KLineBean> getKlineNet(String scode, EKlineType type, String curDate, int count) {
        // The kline type is sent as its toString form, and the constant 1 and count are forwarded
        // unchanged.
        return mService.getAreaKLineData(ServiceStock.INSTANCE.getSubUrl(), scode, type.toString(), curDate, 1, count);
    }

    @Override
    protected Observable<TodayKlineBean> getKlineNetToday(String fcode, EKlineType type) {
        return mService.getAreaLineDataToday(ServiceStock.INSTANCE.getSubUrl(), fcode, type.toString());
    }

}
