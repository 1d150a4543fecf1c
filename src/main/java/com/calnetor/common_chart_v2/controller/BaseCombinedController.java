package com.calnetor.common_chart_v2.controller;

import android.graphics.DashPathEffect;

import com.calnetor.common_chart_v2.listener.DefaultBarLineChartTouchListener;
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2;
import com.calnetor.common_chart_v2.renderer.axis.BaseYAxisRenderer2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;

/**
 * Sets up a combined chart (initSet() runs from the constructor), installs its axis renderers and
 * feeds it data; onDataChanged() lets subclasses fit the axes to new data.
 */
public class BaseCombinedController<T extends CombinedChart> {
    protected T mChart;

    public BaseCombinedController(T chart) {
        mChart = chart;
        // Runs before subclass fields are assigned, so overrides must not rely on them.
        initSet();
    }

    public T getChart() {
        return mChart;
    }

    /** Common look: no description, labels at the bottom, long press to highlight. */
    protected void initSet() {
        mChart.getDescription().setEnabled(false);
        // Highlighting is driven by long press here, because tap and drag highlight are turned off
        // below. 3 is the drag trigger distance.
        mChart.setOnTouchListener(new DefaultBarLineChartTouchListener(mChart, mChart.getViewPortHandler().getMatrixTouch(), 3f));
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getAxisRight(0).setDrawLabels(false);
        mChart.getAxisRight(0).setDrawGridLines(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleYEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setNoDataText("");
    }

    public void hideLoading() {
        mChart.setNoDataText("");
        mChart.invalidate();
    }

    /** Lets taps and drags select values. */
    public void openHighlight() {
        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(true);
    }

    public void setXAxis(BaseXAxisRenderer2 renderer) {
        renderer.initDefault(mChart.getXAxis());
        mChart.setXAxisRenderer(renderer);
    }

    public void setYAxisLeft(BaseYAxisRenderer2 renderer) {
        renderer.initDefault(mChart.getAxisLeft(0));
        mChart.setRendererLeftYAxis(0, renderer);
    }

    public void setYAxisRight(BaseYAxisRenderer2 renderer) {
        YAxis axis = mChart.getAxisRight(0);
        // Right axis 0 has its labels turned off in initSet(), so they are turned back on before
        // initDefault() adjusts the axis.
        axis.setDrawLabels(true);
        renderer.initDefault(axis);
        mChart.setRendererRightYAxis(0, renderer);
    }

    /** Grid lines of the axis drawn dashed (8 on, 4 off). */
    protected void setYAxisGridDashedLine(YAxis axis) {
        if (axis == null) {
            return;
        }
        axis.setDrawGridLines(true);
        axis.setGridDashedLine(new DashPathEffect(new float[]{8f, 4f}, 0f));
    }

    public CombinedData getData() {
        return mChart.getData();
    }

    public void setData(CombinedData data) {
        mChart.setData(data);
        // Null data skips the refit and relayout; the chart keeps only what setData did.
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    /** Refits the axes (onDataChanged on left axis 0), then lays out and redraws the chart. */
    public void notifyDataSetChanged() {
        if (mChart.getData() != null) {
            // Runs before the chart's own notify so that the axis range it sets is used in the
            // layout.
            onDataChanged(mChart.getData(), mChart.getAxisLeft(0));
        }
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    protected void onDataChanged(CombinedData data, YAxis axis) {
    }

    public void refresh() {
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }
}
