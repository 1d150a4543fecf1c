/*
 * Bar entry that carries x and y text next to its numeric coordinates and data object; both
 * strings are fixed at construction and read through getters.
 */
package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.BarEntry;

public class CommonBarEntry extends BarEntry {

    private String xStr;
    private String yStr;

    public CommonBarEntry(float x, float y, Object data, String xStr, String yStr) {
        super(x, y, data);
        this.xStr = xStr;
        this.yStr = yStr;
    }

    public String getxStr() {
        return xStr;
    }

    public String getyStr() {
        return yStr;
    }
}
