/*
 * Line data set base that applies shared styling from its constructor: width 1.2, cubic Bezier
 * curves, fill alpha 51 of 255, and no circles, values or horizontal highlight line.
 */
package com.calnetor.common_chart_v2.data;

import com.calnetor.common_chart.ChartConstant;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class BaseLineDataSet extends LineDataSet {

    public BaseLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        
        initDefualt();
    }

    /**
     * Overridable but invoked from the constructor, so overrides run before subclass fields are
     * set.
     */
    protected void initDefualt() {
        setLineWidth(1.2f);
        setMode(Mode.CUBIC_BEZIER);
        setFillAlpha(51);
        setDrawCircles(false);
        setDrawHorizontalHighlightIndicator(false);
        setDrawValues(false);
        setHighLightColor(ChartConstant.COLOR_H7);
    }

}
