/*
 * Bar data set that plots a TimeSharingBean list as exactly size bars, by total volume or by total
 * value. The constructor stores the list and count, then builds the volume series through
 * switchDataSet(0); later switchDataSet calls rebuild mValues from the same list. Slots at or
 * beyond the list length, or holding null, become NaN bars, so the x axis always spans 0 to
 * size-1.
 */
package com.calnetor.common_chart_v2.controller_calnetor.trading;

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean;
import com.calnetor.common_chart_v2.data.BaseBarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class CallAuctionBarDataSet extends BaseBarDataSet {

    /**
     * Number of bars built, independent of the list length.
     */
    private int size;
    private List<TimeSharingBean> list;

    // 最后一根柱子对应的数据
    private TimeSharingBean latestBean;

    public CallAuctionBarDataSet(List<TimeSharingBean> list, int size) {
        super(new ArrayList<BarEntry>(), "成交集合竞价");
        latestBean = null;
        this.list = list;
        this.size = size;
        switchDataSet(0);
        notifyDataSetChanged();
    }

    /**
     * Only delegates to the BaseBarDataSet defaults; it runs inside the super constructor, before
     * list and size are assigned.
     */
    @Override
    protected void initDefault() {
        super.initDefault();
    }

    private List<BarEntry> setVolumeData(List<TimeSharingBean> list) {
        List<BarEntry> values = new ArrayList<>();
        int total = size;
        // With a null or empty list, every one of the size slots becomes a NaN entry and
        // latestBean keeps its previous value.
        if (list != null && !list.isEmpty()) {
            int dataCount = list.size();
            TimeSharingBean bean;
            for (int i = 0; i < total; i ++) {
                bean = null;
                if (dataCount > i) {
                    bean = list.get(i);
                }

                if (bean != null) {
                    values.add(new BarEntry((float) i, (float) bean.getTotalVolume(), bean));
                } else {
                    values.add(new BarEntry((float)i, Float.NaN));
                }
            }
            // This is the last list element even when the list is longer than size and that
            // element is not plotted.
            latestBean = list.get(list.size() - 1);
        } else {
            for (int i = 0; i < total; i ++) {
                values.add(new BarEntry((float)i, Float.NaN));
            }
        }

        return values;
    }

    /**
     * Same slot layout as setVolumeData, taking y from getTotalValue.
     */
    private List<BarEntry> setValueData(List<TimeSharingBean> list) {
        List<BarEntry> values = new ArrayList<>();

        int total = size;
        if (list != null && !list.isEmpty()) {
            int dataCount = list.size();
            TimeSharingBean bean;
            for (int i = 0; i < total; i ++) {
                bean = null;
                if (dataCount > i) {
                    bean = list.get(i);
                }

                if (bean != null) {
                    values.add(new BarEntry((float)i, (float)bean.getTotalValue(), bean));
                } else {
                    values.add(new BarEntry((float)i, Float.NaN));
                }
            }
            latestBean = list.get(list.size() - 1);
        } else {
            for (int i = 0; i < total; i++) {
                 values.add(new BarEntry((float)i, Float.NaN));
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
        // Any other index leaves mValues unchanged, though notifyDataSetChanged still runs.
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

    public TimeSharingBean getLatestBean() {
        return latestBean;
    }
}
