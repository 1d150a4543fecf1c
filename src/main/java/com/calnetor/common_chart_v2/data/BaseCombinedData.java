/*
 * Combined chart data whose getAllData lists only the non-null sub-data objects, in a fixed order.
 * Absent types are skipped, so the list holds zero to five items and a type's position shifts when
 * an earlier one is missing. A new list is built on each call.
 */
package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;

import java.util.ArrayList;
import java.util.List;

public class BaseCombinedData extends CombinedData {


    @Override
    public List<BarLineScatterCandleBubbleData> getAllData() {
        // 按固定顺序返回各类数据：蜡烛、线、柱、散点、气泡
        List<BarLineScatterCandleBubbleData> datas = new ArrayList<>();

        if (getCandleData() != null) {
            datas.add(getCandleData());
        }

        if (getLineData() != null) {
            datas.add(getLineData());
        }

        if (getBarData() != null) {
            datas.add(getBarData());
        }

        if (getScatterData() != null) {
            datas.add(getScatterData());
        }

        if (getBubbleData() != null) {
            datas.add(getBubbleData());
        }

        return datas;
    }
}
