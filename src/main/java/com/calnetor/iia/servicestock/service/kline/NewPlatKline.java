/*
 * Loads K-line rows for an instrument identified by fcode plus an exchange code, served from the
 * market sub-URL through mService. Today's row is fetched first. History then comes from a
 * per-type cache keyed by fcode + exchangeCode, or from the network when the cache is missing, too
 * short or from a different request date. Each result is the newest count rows, with today's row
 * appended when it is valid and not already cached. Network pages are merged into the cache
 * through KlineCacheBean.setDataBeans, which also records the date used for the next cache check.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.type.EKlineType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewPlatKline extends StockKline {

    /**
     * 获取k线数据。首先会获取今日的k线信息，然后查找历史记录，将这些记录合并
     */
    public Observable<List<KLineBean.DataBean>> getKlineData(final String fcode, String exchangeCode, EKlineType type, int count) {
        // flatMap makes the history lookup wait for today's response. The today row may be null,
        // and the steps downstream handle that.
        return getKlineNetToday(fcode, exchangeCode, type)
                .flatMap(todayKlineBean -> getHistoryKlineData(todayKlineBean.getData(), fcode, exchangeCode, type, count));
    }

    private Observable<KLineBean> getKlineNet(String fcode, String exchangeCode, EKlineType type, String curDate, int count) {
        return mService.getAreaKLineDataV2(ServiceStock.INSTANCE.getRrpMarketSubUrl(), fcode, exchangeCode, type.toString(), curDate, 1, count);
    }

    private Observable<TodayKlineBean> getKlineNetToday(String fcode, String exchangeCode, EKlineType type) {
        return mService.getAreaLineDataTodayV2(ServiceStock.INSTANCE.getRrpMarketSubUrl(), fcode, exchangeCode, type.toString());
    }

    private Observable<List<KLineBean.DataBean>> getHistoryKlineData(final KLineBean.DataBean newData,
                                                                     final String fcode, final String exchangeCode, EKlineType type, final int count) {
        KlineCacheBean cacheBean = (KlineCacheBean) getCacheBean(type).get(fcode + exchangeCode);
        // 多请求的条数
        final int pageSize = 20;
        // For example, count 60 requests 80 rows, and 60 of them are returned.
        final int readSize = count + pageSize;

        if (cacheBean == null) {
            return getKlineFromHistoryNet(newData, fcode, exchangeCode, type, getCurTimeStr(), readSize);
        }

        String curDate = getCurTimeStr();
        String requestDate = cacheBean.getRequestDate();
        int size = cacheBean.getCaches().size();
        if (curDate.equals(requestDate)) {//相同日期，走缓存
            // The cache is reused for the same request date only if it already holds readSize rows
            // or has no older history. Otherwise the fetch starts from the earliest cached date.
            // For example, 50 cached rows with readSize 80 triggers a fetch.
            if (readSize > size && !cacheBean.isAll()) {
                return getKlineFromHistoryNet(newData, fcode, exchangeCode, type, cacheBean.getStartDate(), readSize);
            }
            // readSize − pageSize equals count.
            return Observable.just(cacheBean.getCachesByCount(newData, readSize - pageSize));//获取count条数据
        }

        // A cache from a different request date is ignored and history is fetched again from the
        // current time.
        return getKlineFromHistoryNet(newData, fcode, exchangeCode, type, getCurTimeStr(), readSize);
    }

    /**
     * 历史数据请求。
     *
     * @param newData
     * @param fcode
     * @param exchangeCode
     * @param type
     * @param curDate
     * @return
     */
    private Observable<List<KLineBean.DataBean>> getKlineFromHistoryNet(final KLineBean.DataBean newData,
                                                                        final String fcode, final String exchangeCode,
                                                                        final EKlineType type, final String curDate, final int count) {
        return getKlineNet(fcode, exchangeCode, type, curDate, count)
                .map(basicDataBean -> {
                    // Returns an empty list when the response has no data or no kline list.
                    if (basicDataBean.getData() == null || basicDataBean.getData().getKline() == null) {
                        return new ArrayList<KLineBean.DataBean>();
                    }

                    List<KLineBean.DataBean> dataBeans = basicDataBean.getData().getKline();
                    if (dataBeans == null || dataBeans.isEmpty()) {
                        // An empty page leaves the cache untouched and returns only today's row,
                        // or an empty list if there is none.
                        if (newData != null) {
                            List<KLineBean.DataBean> beans = new ArrayList<>();
                            beans.add(newData);
                            return beans;
                        }
                        return new ArrayList<KLineBean.DataBean>();
                    }

                    Map<String, KlineCacheBean> beanMap = getCacheBean(type);
                    KlineCacheBean cacheBean = beanMap.get(fcode + exchangeCode);
                    // The cache entry is created only when a page actually has rows.
                    if (cacheBean == null) {
                        cacheBean = new KlineCacheBean();
                        beanMap.put(fcode + exchangeCode, cacheBean);
                    }

                    // curDate is stored as the cache's request date, and getHistoryKlineData
                    // compares it with getCurTimeStr() on later calls.
                    cacheBean.setDataBeans(curDate, dataBeans, count);
                    // Subtracting 20 removes the extra pageSize rows, so the caller receives the
                    // count it asked for.
                    return cacheBean.getCachesByCount(newData, count - 20);
                });
    }

}
