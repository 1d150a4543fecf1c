/*
 * Stacks several charts vertically in the centre area, with an optional column of mask views laid
 * over them. Themes, per-chart layout params and mask views are set first. The first getCharts
 * call builds everything through setChartView, filling missing themes with ChartTheme.DEFAULT and
 * missing params with an equal share, and later calls return the same array.
 */
package com.calnetor.common_chart.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

import com.calnetor.common_chart.ChartTheme;
import com.github.mikephil.charting.charts.Chart;

/**
 * 多个图表包装器
 */
public abstract class MultipleChartWrapper<T extends Chart> extends BaseChartWrapper {
    /**
     * 图表个数
     */
    public abstract int chartCount();

    /**
     * 根据每个图表的主题创建图表
     */
    public abstract T[] setChartView(ChartTheme[] themes);

    /**
     * 每个图表的参数
     * 不填充则默认分配相等
     */
    private LinearLayout.LayoutParams[] mParamsArray;

    /**
     * Height 0 with weight 1 splits the height evenly; this one instance is reused for every
     * chart, e.g. three charts each get a third of the height.
     */
    private final LinearLayout.LayoutParams mDefaultParams
            = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);

    /**
     * 遮罩View
     */
    private View[] mMaskViews;

    /**
     * 全部图表
     */
    private T[] mCharts;

    /**
     * 所有图表的主题列表
     */
    private ChartTheme[] mThemes;

    public MultipleChartWrapper(Context context) {
        super(context);
    }

    public MultipleChartWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultipleChartWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void initCharts() {
        final int count = chartCount();
        // A null or empty array becomes chartCount DEFAULT themes; a supplied array is passed to
        // setChartView as it is, whatever its length.
        if (mThemes == null || mThemes.length == 0) {
            mThemes = new ChartTheme[count];
            for (int i = 0; i < count; i++) {
                mThemes[i] = ChartTheme.DEFAULT;
            }
        }

        // Supplied params are read by chart position, so they need an entry for every chart
        // setChartView returns.
        if (mParamsArray == null || mParamsArray.length == 0) {
            mParamsArray = new LinearLayout.LayoutParams[count];
            for (int i = 0; i < count; i++) {
                mParamsArray[i] = mDefaultParams;
            }
        }
        mCharts = setChartView(mThemes);
        // Clears the mask layer so only the masks built here remain.
        mMaskLayout.removeAllViews();
        for (int i = 0; i < mCharts.length; i++) {
            mChartLayout.addView(mCharts[i], i, mParamsArray[i]);
            // Masks are added only when an array was set; a null entry becomes an empty Space with
            // the chart's params, which keeps each mask aligned with its chart, and the array
            // needs an entry per chart.
            if (mMaskViews != null) {
                if (mMaskViews[i] != null) {
                    mMaskLayout.addView(mMaskViews[i], mParamsArray[i]);
                } else {
                    Space space = new Space(getContext());
                    mMaskLayout.addView(space, mParamsArray[i]);
                }
            }
        }
    }

    /**
     * Built lazily on the first call; themes, params and masks set after that have no effect.
     */
    public T[] getCharts() {
        if (mCharts == null) {
            initCharts();
        }
        return mCharts;
    }

    public void setThemes(ChartTheme[] themes) {
        mThemes = themes;
    }

    public void setParamsArray(LinearLayout.LayoutParams[] paramsArray) {
        mParamsArray = paramsArray;
    }

    public void setMaskViews(View[] maskViews) {
        mMaskViews = maskViews;
    }


}
