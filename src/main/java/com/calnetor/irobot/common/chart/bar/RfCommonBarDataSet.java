/*
 * Bar data set that colours bars and value labels one fixed blue at 10 sp and labels each bar with
 * the preformatted y string of a CommonBarEntry.
 */
package com.calnetor.irobot.common.chart.bar;

import android.graphics.Color;

import com.calnetor.common_chart_v2.data.BaseBarDataSet;
import com.calnetor.common_chart_v2.data.CommonBarEntry;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class RfCommonBarDataSet extends BaseBarDataSet {
    public RfCommonBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        setColor(Color.parseColor("#1E69FE"));
        setValueTextColor(Color.parseColor("#1E69FE"));
        setValueTextSize(10f);
        // Labels come from the entry, not the float value, so any entry that is not a
        // CommonBarEntry shows an empty label.
        setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            if(entry instanceof CommonBarEntry) {
                return ((CommonBarEntry) entry).getyStr();
            }
            return "";
        });
    }
}
