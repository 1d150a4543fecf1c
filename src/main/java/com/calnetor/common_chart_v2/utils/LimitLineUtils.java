/*
 * Builds limit lines at a given Y value, drawn dashed (8 on, 4 off, phase 0), in the shared grid
 * grey or in a color the caller passes.
 */
package com.calnetor.common_chart_v2.utils;

import com.calnetor.common_chart.ChartConstant;
import com.github.mikephil.charting.components.LimitLine;

public class LimitLineUtils {

  public static LimitLine getDeault(float limit) {
    LimitLine ll = new LimitLine(limit);
    ll.enableDashedLine(8f, 4f, 0f);
    ll.setLineColor(ChartConstant.COLOR_GRID_GREY);
    return ll;
  }

  public static LimitLine getDeault(float limit, int color) {
    LimitLine ll = new LimitLine(limit);
    ll.enableDashedLine(8f, 4f, 0f);
    ll.setLineColor(color);
    return ll;
  }
}
