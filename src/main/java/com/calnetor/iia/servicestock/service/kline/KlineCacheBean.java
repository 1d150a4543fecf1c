/*
 * Holds one instrument's cached K-line rows and fills their derived indicator fields. setDataBeans
 * merges a fetched page into the cache, drops duplicate dates, sorts oldest first and records the
 * earliest date, the request date and whether history ran out. getCachesByCount copies the newest
 * rows, may append today's row, then sets previous close, MACD, KDJ and BOLL on that copy.
 * onFirstData, onNewData and onLoadMoreData replace, append to or prepend to the cache, and each
 * then recomputes change, the configured moving averages and the indicators. The KlineUtils
 * calculators only fill fields that are still missing, so values computed earlier are kept.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.servicestock_api.bean.KLineBean;
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KlineCacheBean {

    /**
     * getCaches hands out this live list, so callers see and can change the cache directly.
     */
    private List<KLineBean.DataBean> mCaches = new ArrayList<>();
    private String startDate;
    private String requestDate;
    /**
     * Only setDataBeans changes this flag, and it only ever sets it to true.
     */
    private boolean isAll = false;

    String getStartDate() {
        return startDate;
    }

    public List<KLineBean.DataBean> getCaches() {
        return mCaches;
    }

    String getRequestDate() {
        return requestDate;
    }

    public boolean isAll() {
        return isAll;
    }

    public void onFirstData(List<KLineBean.DataBean> caches, Map<String, AvgLineSettingsInfo> avgLineInfoMap) {
        // The cache becomes the caller's list itself, so later edits through either reference
        // affect both.
        mCaches = caches;
        if (mCaches == null || mCaches.isEmpty()) {
            return;
        }

        //计算涨跌
        List<KLineBean.DataBean> list = new ArrayList<>(mCaches);
        for (KLineBean.DataBean entry : list) {
            KlineUtils.calculateChg(entry);
        }

        if (avgLineInfoMap != null && avgLineInfoMap.size() > 0) {
            Set<String> strings = avgLineInfoMap.keySet();
            Iterator<String> iterator = strings.iterator();

            // index counts keys in the map's iteration order, so the n-th key drives the maIndex n
            // slot. It advances for disabled entries too, so slot positions stay fixed, and keys
            // past the fifth reach calculateMa's default branch, which does nothing.
            int index = 0;
            while (iterator.hasNext()) {
                String next = iterator.next();
                AvgLineSettingsInfo avgLineSettingsInfo = avgLineInfoMap.get(next);

                boolean settingsOff = avgLineSettingsInfo.getSettingsOff();
                // The moving average is computed when getSettingsOff() returns true, over
                // getSettingsMinute() rows.
                if (settingsOff) {
                    int min = avgLineSettingsInfo.getSettingsMinute();
                    KlineUtils.calculateMa(index, min, list);
                }

                index++;
            }
        }

        KlineUtils.calculateMa6(list);
        KlineUtils.calculateMa12(list);
        KlineUtils.calculateMa24(list);
        KlineUtils.calculateVolumeMa5(list);
        KlineUtils.calculateVolumeMa10(list);
        KlineUtils.calculateValueMa5(list);
        KlineUtils.calculateValueMa10(list);
        KlineUtils.calculateMacd(12, 26, 9, list);
        KlineUtils.calculateKdj(9, 3, 3, list);
        KlineUtils.calculateBoll(20, 2, list);
        // Bias reads Ma6, Ma12 and Ma24, so it must run after those three calculators.
        KlineUtils.calculateBais(list, 6, 12, 24);
    }

    public void onNewData(List<KLineBean.DataBean> data, Map<String, AvgLineSettingsInfo> avgLineInfoMap) {
        if (data == null || data.isEmpty()) {
            return;
        }

        if (mCaches == null) {
            // With no cache yet, the incoming list becomes the cache as is.
            mCaches = data;
        } else {
            int size = mCaches.size();
            // The last cached row is dropped before appending, so the new data replaces it; an
            // empty cache has no row to drop.
            if (size > 0) {
                // For example, cache [a, b, c] plus data [c', d] gives [a, b, c', d]: the updated
                // version of the last row replaces the stale one.
                mCaches.remove(size - 1);
            }
            mCaches.addAll(data);
        }

        onFirstData(mCaches, avgLineInfoMap);
    }

    public void onLoadMoreData(List<KLineBean.DataBean> data, Map<String, AvgLineSettingsInfo> avgLineInfoMap) {
        if (data == null || data.isEmpty()) {
            return;
        }

        if (mCaches == null) {
            mCaches = data;
        } else {
            // Older history is inserted at the front so the list stays oldest first.
            mCaches.addAll(0, data);
        }

        onFirstData(mCaches, avgLineInfoMap);
    }

    List<KLineBean.DataBean> getCachesByCount(KLineBean.DataBean newData, int count) {
        int size = mCaches.size();
        // For example, 100 cached rows and count 60 gives sub 40, which copies rows 40 to 99. A
        // count of 150 clamps sub to 0 and copies all rows.
        int sub = size - count;
        if (sub < 0) {
            sub = 0;
        }
        // The result is a copy, so appending today's row leaves the cache itself unchanged.
        List<KLineBean.DataBean> list = new ArrayList<>(mCaches.subList(sub, size));
        // Today's row is added only when its open is present and non-zero, and only when its date
        // differs from the last cached row or the cache is empty.
        if (newData != null && newData.getOpen() != null && newData.getOpen() != 0f) {
            if (mCaches.size() > 0) {
                String date = newData.getDate();
                //日期与最后一条缓存不一样，添加有效数据
                if (!date.equals(mCaches.get(mCaches.size() - 1).getDate())) {
                    list.add(newData);
                }
            } else {
                list.add(newData);
            }
        }

        // Previous close has to be set before the indicators run. On the shared row objects it
        // overwrites any earlier value, and the first row of the copy gets NaN.
        KlineUtils.addPreClose(list);
        KlineUtils.calculateMacd(12, 26, 9, list);
        KlineUtils.calculateKdj(9, 3, 3, list);
        KlineUtils.calculateBoll(20, 2, list);
        return list;
    }

    void setDataBeans(String requestDate, List<KLineBean.DataBean> dataBeans, final int count) {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }

        // Appending the page before building the map means that when a date is in both the old
        // cache and the page, the page's row is put last and is the one kept.
        mCaches.addAll(dataBeans);
        //去重
        Map<String, KLineBean.DataBean> dataBeanMap = new HashMap<>();
        for (KLineBean.DataBean dataBean : mCaches) {
            dataBeanMap.put(dataBean.getDate(), dataBean);
        }
        for (KLineBean.DataBean dataBean : dataBeans) {
            dataBeanMap.put(dataBean.getDate(), dataBean);
        }
        //去重后的数据
        mCaches.clear();
        // HashMap values come out in no defined order, so the sort below is required.
        mCaches.addAll(dataBeanMap.values());

        //没有更多
        if (dataBeans.size() < count) {
            isAll = true;
        }

        //按日期排序
        Collections.sort(mCaches, (o1, o2) -> {
            // Removing the hyphens turns a yyyy-MM-dd date into an eight-digit yyyyMMdd integer,
            // so integer order is date order and the list sorts ascending. The difference of two
            // such values fits in an int.
            String d1 = o1.getDate().replace("-", "");
            String d2 = o2.getDate().replace("-", "");
            return Integer.valueOf(d1) - Integer.valueOf(d2);
        });
        //记录有效开始日期时间
        startDate = mCaches.get(0).getDate();
        this.requestDate = requestDate;
    }

}
