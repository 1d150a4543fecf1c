/*
 * Holds static helpers that apply a fixed look and behaviour to MPAndroidChart pie, line and bar
 * charts and load data into them. The set...Params and createBlankLineChart methods configure a
 * chart once; setBarChartData and setTrendChartData then wrap the caller's x labels and entries in
 * a single data set and attach it with an animation. Line charts get a MyMarkerView with starting
 * offsets, and avoidClip recomputes those offsets for a selected entry so the marker stays inside
 * the chart. Colours and strings come from the application's resources, either the passed Context
 * or RoboApplication.
 */
package com.calnetor.irobot.manager;

import android.content.Context;
import android.graphics.Color;

import com.calnetor.irobot.R;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.chart.DYBarChart;
import com.calnetor.irobot.chart.DYBlankLineChart;
import com.calnetor.irobot.chart.DYValueFormater;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.view.MyMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

import java.util.ArrayList;

public class ChartManager {
    /**
     * Resolved once when the class is first loaded, so RoboApplication.getApplication() must
     * already return the running application at that moment. The bar data set reuses these three
     * colours by index, so bars 0, 1, 2 and 3 take the stock, bond, fund and stock colours.
     */
    public static final int[] BAR_CHART_COLORS = {RoboApplication.getApplication().getResources().getColor(R.color.stock_type), 
        RoboApplication.getApplication().getResources().getColor(R.color.bond_type), 
        RoboApplication.getApplication().getResources().getColor(R.color.fund_type)};
    /**
     * setBarChartData sets this as the visible bar count and uses it to derive the horizontal
     * zoom.
     */
    public static final int MAX_VISIBLE_BAR_SIZE = 10;
    /**
     * Bar width in dp, converted to pixels for the current screen in setBarChartData.
     */
    public static final int BAR_WIDTH_DP = 25;
    
    /**
     * Pie charts get a 60 hole radius with centre text, no value or label text, no legend, and a
     * 1500 ms animation on both axes.
     */
    static public void setPieBaseParams(PieChart mPieChart) {
        mPieChart.setHoleRadius(60f);
        mPieChart.setDescription("");
        mPieChart.setDrawXValues(false);
        mPieChart.setDrawYValues(false);
        mPieChart.setDrawCenterText(true);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setUsePercentValues(false);
        mPieChart.setBackgroundColor(Color.TRANSPARENT);
        mPieChart.animateXY(1500, 1500);
        mPieChart.setDrawLegend(false);
    }

    /**
     * Sets up a placeholder line chart with every touch, grid, label and legend feature turned
     * off. The cast below requires the chart to be a DYBlankLineChart; any other LineChart throws
     * ClassCastException.
     */
    static public void createBlankLineChart(LineChart mLineChart, Context context) {

        mLineChart.setStartAtZero(false);
        mLineChart.setDrawYValues(false);
        mLineChart.setDrawBorder(false);
        mLineChart.setDescription("");
        mLineChart.setNoDataText(context.getString(R.string.loading));
        mLineChart.setHighlightEnabled(false);
        mLineChart.setTouchEnabled(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setDrawLegend(false);
        mLineChart.setDrawXLabels(false);
        mLineChart.setDrawYLabels(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawHorizontalGrid(false);
        mLineChart.setDrawVerticalGrid(false);
        mLineChart.setDrawYValues(false);
        ((DYBlankLineChart) mLineChart).setBlank(true);

        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
        // The offsets centre the marker horizontally over the point and place it fully above it:
        // half the width to the left and one full height up.
        mv.setOffsets(-mv.getMeasuredWidth() / 2, -mv.getMeasuredHeight());

        mLineChart.setMarkerView(mv);
        mLineChart.setHighlightIndicatorEnabled(true);
        mLineChart.animateX(500);

    }

    /**
     * Interactive line chart set-up with highlighting and dragging on, but scaling and zoom off, x
     * labels along the bottom, and a grid in the app's grid colour.
     */
    static public void setBaseLineParams(LineChart mLineChart, Context context) {

        mLineChart.setStartAtZero(false);
        mLineChart.setDrawYValues(false);
        mLineChart.setDrawBorder(false);
        mLineChart.setDescription("");
        mLineChart.setNoDataText(context.getString(R.string.loading));
        mLineChart.setHighlightEnabled(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setDrawLegend(false);
        mLineChart.getXLabels().setPosition(XLabels.XLabelPosition.BOTTOM);
        mLineChart.setGridColor(context.getResources().getColor(
                R.color.grid_clor));
        mLineChart.setGridWidth(1.5f);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBackgroundColor(Color.TRANSPARENT);
        mLineChart.getXLabels().setAvoidFirstLastClipping(true);

        MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
        // The marker starts to the right of and above the point; avoidClip changes these offsets
        // for points near the edges.
        mv.setOffsets(0, -mv.getMeasuredHeight());

        mLineChart.setMarkerView(mv);
        mLineChart.setHighlightIndicatorEnabled(true);
    }
    
    static public void setBarChartParams(BarChart mBarChart) {
        // Unlike the line-chart methods, this one takes its loading text and grid colour from the
        // application object, so no Context is needed.
        mBarChart.setNoDataText(RoboApplication.getApplication().getString(R.string.loading));
        mBarChart.setDescription("");
        mBarChart.setDrawYValues(false);
        mBarChart.setDrawBorder(true);
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setDrawValuesForWholeStack(false);
        mBarChart.set3DEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setDrawVerticalGrid(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawLegend(false);
        mBarChart.setGridColor(RoboApplication.getApplication().getResources().getColor(
                R.color.grid_clor));
        mBarChart.setGridWidth(1.5f);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setBackgroundColor(Color.TRANSPARENT);

        // Y轴
        YLabels yLabels = mBarChart.getYLabels();
        // Y values are formatted by DYValueFormater, with seven labels on the left axis.
        yLabels.setFormatter(new DYValueFormater());
        yLabels.setPosition(YLabels.YLabelPosition.LEFT);
        yLabels.setLabelCount(7);
        // X轴
        XLabels xLabels = mBarChart.getXLabels();
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setCenterXLabelText(true);
        xLabels.setAdjustXLabels(false);
    }
    
    /**
     * Wraps the y entries in one unlabelled BarDataSet paired with xVals. It then zooms so that
     * about MAX_VISIBLE_BAR_SIZE bars fit across the chart, and scrolls toward the end of the
     * series.
     */
    static public void setBarChartData(DYBarChart mBarChart, ArrayList<String> xVals, ArrayList<BarEntry> yVals) {
        mBarChart.setBarRectWidht(Utils.Dp2Px(RoboApplication.getApplication(), BAR_WIDTH_DP));
        mBarChart.setMaxVisibleBarSize(MAX_VISIBLE_BAR_SIZE);
        BarDataSet set1 = new BarDataSet(yVals, null);
        set1.setColors(BAR_CHART_COLORS);
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(set1);
        BarData data = new BarData(xVals, dataSets);
        int size = data.getXValCount();
        mBarChart.setData(data);
        // The minimum horizontal scale is the x count divided by 10: 25 labels give 2.5, so about
        // 10 of the 25 bars fill the width.
        mBarChart.setScaleMinima(size / (float) MAX_VISIBLE_BAR_SIZE, 1);
        // Centres the viewport five positions before the end of the series: with 25 labels it
        // centres on index 20, which puts the last bars in view.
        mBarChart.centerViewPort(size - 5, 0);
        mBarChart.animateY(500);
    }
    
    /**
     * Builds one filled line set in the primary colour with fill alpha 110 of 255, attaches it to
     * the x labels, and animates it over 200 ms.
     */
    static public void setTrendChartData(LineChart mLineChart, ArrayList<String> xVals, ArrayList<Entry> entrys) {
        LineDataSet set1 = new LineDataSet(entrys, "");
        set1.setLineWidth(1.75f);
        // Circles are drawn only when the set has at most one entry, because a single point draws
        // no line segment and would otherwise be invisible.
        set1.setDrawCircles(set1.getEntryCount() > 1 ? false : true);
        set1.setCircleColor(RoboApplication.getApplication().getResources().getColor(R.color.primary_color));
        set1.setCircleSize(3f);
        set1.setColor(RoboApplication.getApplication().getResources().getColor(R.color.primary_color));
        set1.setHighLightColor(Color.WHITE);
        set1.setDrawFilled(true);
        set1.setFillAlpha(110);
        set1.setFillColor(RoboApplication.getApplication().getResources().getColor(R.color.primary_color));

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(set1);

        LineData data = new LineData(xVals, dataSets);

        mLineChart.setData(data);
        mLineChart.animateY(200);
    }
    
    
    /**
     * Chooses marker offsets for the selected entry from where a marker of its measured size would
     * fall relative to the chart's left, top and right edges.
     */
    static public void avoidClip(LineChart mLineChart, Entry selectdE) {
        // 防止MarkView超出LineChart的范围
        float offx = mLineChart.getMarkerView().getMeasuredWidth();
        float offy = mLineChart.getMarkerView().getMeasuredHeight();

        // markRight and markLeft are the point's x plus and minus one marker width; markTop is the
        // point's y minus one marker height, where the marker's top would sit if drawn above the
        // point.
        float markRight = mLineChart.getPosition(selectdE).x + offx;
        float markTop = mLineChart.getPosition(selectdE).y - offy;
        float markLeft = mLineChart.getPosition(selectdE).x - offx;
        float left = mLineChart.getLeft();
        float top = mLineChart.getTop();
        float right = mLineChart.getRight();
        mLineChart.getMarkerView().getChildAt(0);
        // Past the right edge the marker moves one width to the left. It sits below the point (y
        // offset 0) when above would cross the top, and above the point otherwise.
        if (markRight > right) {
            if (markTop < top) {
                mLineChart.getMarkerView().setOffsets(-offx, 0);
            } else {
                mLineChart.getMarkerView().setOffsets(-offx, -offy);
            }
        } else {
            // When the top would be crossed, a point within one marker width of the left edge
            // keeps the marker right of and above it. Any other point gets the marker to its left
            // and below it.
            if (markTop < top) {
                if (left > markLeft) {
                    mLineChart.getMarkerView().setOffsets(0, -offy);
                } else {
                    mLineChart.getMarkerView().setOffsets(-offx, 0);
                }

            } else {
                // No edge is crossed, so the default position applies: right of the point and
                // above it.
                mLineChart.getMarkerView().setOffsets(0, -offy);
            }
        }

    }
    
}
