// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** Bar chart whose bars grow sideways; drawn with the bar renderer the subclass sets. */
public class HorizontalBarChart extends BarChart {
    /**
     * Unlike the library, init is not overridden here, so no horizontal renderer or transformer is
     * set.
     */
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
