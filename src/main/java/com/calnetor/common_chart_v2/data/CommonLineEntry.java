/*
 * Line entry pairing its numeric coordinates and data object with x and y strings for display, set
 * once in the constructor.
 */
package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.Entry;

public class CommonLineEntry extends Entry {

    // 实际的x方向显示的值
    private String xStr;
    // 实际的y方向显示的值
    private String yStr;

    public CommonLineEntry(float x, float y, Object data, String xStr, String yStr) {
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
