package com.calnetor.common_chart.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import com.calnetor.common_chart.ChartTheme;
import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * 折线和柱状图图结构类
 */
public abstract class SingleBarLineChartWrapper<T extends BarLineChartBase> extends SingleChartWrapper<T> {
    public SingleBarLineChartWrapper(Context context) {
        super(context);
    }

    public SingleBarLineChartWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleBarLineChartWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null, so subclasses that want a chart must override this; otherwise getChart has
     * nothing to add.
     */
    @Override
    public T setChartView(ChartTheme themes) {
        return null;
    }

    @Override
    public T getChart() {
        // Delegates to the base getChart, which builds and adds the chart when it is not yet created.
        return super.getChart();
    }

}
