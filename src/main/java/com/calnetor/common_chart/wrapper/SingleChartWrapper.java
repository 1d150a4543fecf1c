/*
 * Holds one chart in the centre area with an optional mask view over it. A theme, layout params
 * and mask view are set first. The first getChart call has setChartView create the chart from the
 * current theme (DEFAULT unless changed), then adds the chart and mask; later calls return that
 * same chart.
 */
package com.calnetor.common_chart.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calnetor.common_chart.ChartTheme;
import com.github.mikephil.charting.charts.Chart;

/**
 * 单个图表包装器
 */

public abstract class SingleChartWrapper<T extends Chart> extends BaseChartWrapper {

    protected T mChart;

    private ChartTheme mTheme = ChartTheme.DEFAULT;

    protected View mMaskView;

    protected FrameLayout.LayoutParams mLayoutParams;

    /**
     * 图表的样式,实现对柱状图、折线图、扇形图等图表的样式设置
     * (可根据业务需求，自己实现图标设置接口，以便于统一接口和最小化代码复杂度)
     */
    public abstract T setChartView(ChartTheme theme);

    public SingleChartWrapper(Context context) {
        super(context);
    }

    public SingleChartWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChartWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initChart() {
        if (mLayoutParams == null) {
            mLayoutParams = mMatchParams;
        }
        // Chart and mask share mLayoutParams, so the mask covers the same box; params left unset
        // default to match-parent.
        mChart = setChartView(mTheme);
        mChartLayout.addView(mChart, mLayoutParams);
        mMaskLayout.removeAllViews();
        if (mMaskView != null) {
            mMaskLayout.addView(mMaskView, mLayoutParams);
        }
    }

    /**
     * Built once on first use, so setTheme, setLayoutParams and setMaskView must be called before
     * this.
     */
    public T getChart() {
        if (mChart == null) {
            initChart();
        }
        return mChart;
    }

    public void setTheme(ChartTheme theme) {
        mTheme = theme;
    }

    /**
     * Overloads View.setLayoutParams for FrameLayout.LayoutParams arguments, so such calls set the
     * chart's params rather than the wrapper's own layout.
     */
    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public void setMaskView(View maskView) {
        mMaskView = maskView;
    }

}
