/*
 * Bar data set that lays a TimeSharingBean list out as a fixed block of 241 bars, by volume or by
 * value, positioned along x by a block index and an offset. Each entry's x is dataSetIndex * 241 +
 * i + xOffset, so sets with consecutive indexes sit side by side. Slots past the list end, or
 * holding null, become NaN bars. The constructor builds the volume series, and switchDataSet
 * rebuilds mValues from the stored list.
 */
package com.calnetor.common_chart_v2.controller_calnetor.trading;

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean;
import com.calnetor.common_chart_v2.data.BaseBarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class TradingDataSet extends BaseBarDataSet {

    private List<TimeSharingBean> list;
    /**
     * Block number that multiplies the 241-slot width; together with xOffset it fixes where this
     * set starts on the shared x axis.
     */
    private int dataSetIndex;
    private int xOffset;

    // 最后一根柱子对应的数据
    private TimeSharingBean latestBean;

    public TradingDataSet(List<TimeSharingBean> list, int dataSetIndex, int xOffset) {
        super(new ArrayList<BarEntry>(), "成交");
        latestBean = null;
        this.list = list;
        this.dataSetIndex = dataSetIndex;
        this.xOffset = xOffset;
        switchDataSet(0);
        notifyDataSetChanged();
    }

    private List<BarEntry> setVolumeData(List<TimeSharingBean> list) {
        List<BarEntry> values = new ArrayList<>();
        int total = 241;
        if (list != null && !list.isEmpty()) {
            int dataCount = list.size();
            TimeSharingBean bean;
            for (int i = 0; i < total; i ++) {
                bean = null;
                if (dataCount > i) {
                    bean = list.get(i);
                }
                // Example: dataSetIndex 1 and xOffset 5 put slot 0 at x 246 and slot 240 at x 486.
                float x = dataSetIndex * total + i + xOffset;
                if (bean != null) {
                    values.add(new BarEntry(x, (float)bean.getTotalVolume(), bean));
                } else {
                    values.add(new BarEntry(x, Float.NaN));
                }
            }
            // Records the list's last element, which is the last plotted bar only when the list
            // has at most 241 elements.
            latestBean = list.get(list.size() - 1);
        } else {
            for (int i = 0; i < total; i ++) {
                float x = dataSetIndex * total + i + xOffset;
                values.add(new BarEntry(x, Float.NaN));
            }
        }

        return values;
    }

    /**
     * Same slot layout as setVolumeData, taking y from getTotalValue.
     */
    private List<BarEntry> setValueData(List<TimeSharingBean> list) {
        List<BarEntry> values = new ArrayList<>();

        int total = 241;
        if (list != null && !list.isEmpty()) {
            int dataCount = list.size();
            TimeSharingBean bean;
            for (int i = 0; i < total; i ++) {
                bean = null;
                if (dataCount > i) {
                    bean = list.get(i);
                }

                float x = dataSetIndex * total + i + xOffset;
                if (bean != null) {
                    values.add(new BarEntry(x, (float)bean.getTotalValue(), bean));
                } else {
                    values.add(new BarEntry(x, Float.NaN));
                }
            }
            latestBean = list.get(list.size() - 1);
        } else {
            for (int i = 0; i < total; i++) {
                float x = dataSetIndex * total + i + xOffset;
                values.add(new BarEntry(x, Float.NaN));
            }
        }

        return values;
    }

    /**
     * 设置指定索引的数据
     * 0 表示：成交量
     * 1 表示：成交金额
     */
    public void switchDataSet(int index) {
        // Unknown indexes leave the entries unchanged but still trigger notifyDataSetChanged.
        switch (index) {
            case 0:
                mValues = setVolumeData(list);
                break;
            case 1:
                mValues = setValueData(list);
                break;
            default:
                break;
        }

        notifyDataSetChanged();
    }
}
