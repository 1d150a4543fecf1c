/*
 * Holds one pie or radar chart with an optional mask view, built from an IPieRadarBaseSettings
 * object instead of a theme. The setters store layout params, settings and the mask view. The
 * first getChart call creates the chart through setChartView and adds it and the mask to the
 * centre layers with the same params, falling back to match-parent.
 */
package com.calnetor.common_chart.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calnetor.common_chart.setting.IPieRadarBaseSettings;
import com.github.mikephil.charting.charts.PieRadarChartBase;

/**
 * 雷达图或扇形图结构类
 */
public abstract class SinglePieRadarChartWrapper<T extends PieRadarChartBase> extends BaseChartWrapper {

    /**
     * Stays null until the first getChart call builds it.
     */
    private T mChart;

    private FrameLayout.LayoutParams mLayoutParams;

    private IPieRadarBaseSettings mSettings;

    private View mMaskView;

    public abstract T setChartView(IPieRadarBaseSettings settings);

    public SinglePieRadarChartWrapper(Context context) {
        super(context);
    }

    public SinglePieRadarChartWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SinglePieRadarChartWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initChart() {
        if (mLayoutParams == null) {
            mLayoutParams = mMatchParams;
        }
        // setChartView receives the settings given to setSettings, or null when none were given.
        mChart = setChartView(mSettings);
        mChartLayout.addView(mChart, mLayoutParams);
        mMaskLayout.removeAllViews();
        if (mMaskView != null) {
            mMaskLayout.addView(mMaskView, mLayoutParams);
        }
    }

    public T getChart() {
        // The chart is built lazily once; layout params, settings and mask view set after the first
        // call are ignored.
        if (mChart == null) {
            initChart();
        }
        return mChart;
    }

    /**
     * Takes FrameLayout.LayoutParams, so calls with that type store params for the chart rather
     * than resizing the wrapper itself.
     */
    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public void setSettings(IPieRadarBaseSettings settings) {
        mSettings = settings;
    }

    public void setMaskView(View maskView) {
        mMaskView = maskView;
    }
}
