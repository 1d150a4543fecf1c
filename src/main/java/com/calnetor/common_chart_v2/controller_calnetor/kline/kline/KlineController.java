/*
 * Configures a combined candlestick and moving-average chart. initSet sets up touch, drag and
 * zoom, the marker, the left y axis and x axis renderers, and loads the skin colors for rising,
 * falling and MA lines. setData and setLoadMoreData both pass the data to the base controller,
 * then configData styles it with those colors, so initSet must have run before any data arrives.
 * setData also resets the axis controller when the price-adjustment mode changes and calls
 * showChart(true), while setLoadMoreData never resets and calls showChart(false).
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline.kline;

import android.graphics.Color;
import android.graphics.Paint;

import com.calnetor.common_chart_v2.CommonChart;
import com.calnetor.common_chart_v2.controller.BaseCombinedController;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineAxisController;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineUtils;
import com.calnetor.common_chart_v2.listener.DefaultBarLineChartTouchListener;
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2;
import com.calnetor.common_chart_v2.renderer.axis.BaseYAxisRenderer2;
import com.calnetor.common_chart_v2.utils.SkinColorUtils;
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class KlineController extends BaseCombinedController<CombinedChart> {
    private final KlineAxisController axisController;
    private int mIncreasingColor;
    private int mDecreasingColor;
    private int[] mMaColorList;
    private int mMaxMinValueColor;
    /**
     * Starts as BEFORE, so a first setData call with BEFORE keeps the axis state, while any other
     * mode triggers a reset.
     */
    private ChufuquanEnum mFuQuan = ChufuquanEnum.BEFORE;


    public KlineController(CombinedChart chart, int plat) {
        super(chart);

        axisController = new KlineAxisController(chart, plat);
        axisController.setOnlyCandleMinMax(true);
        axisController.setSpacePercent(7);
    }

    @Override
    protected void initSet() {
        super.initSet();

        hideLoading();

        mChart.setExtraBottomOffset(0);
        mChart.setExtraTopOffset(0);
        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);
        // Only horizontal pinch-zoom is allowed; the y range cannot be scaled by the user.
        mChart.setScaleYEnabled(false);
        mChart.setScaleXEnabled(true);
        // 滚动到底边，不自动处理X轴
        mChart.setAutoScaleMinMaxEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDragDecelerationEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // The 3500 ms highlight hide delay is applied only when the chart's listener is a
        // DefaultBarLineChartTouchListener; any other listener keeps its own timing.
        if (mChart.getOnTouchListener() instanceof DefaultBarLineChartTouchListener) {
            ((DefaultBarLineChartTouchListener) mChart.getOnTouchListener()).setmHighLightDelayHideTime(3500L);
        }

        mChart.setMarker(new KlineMarkerView(mChart));

        // Single taps do not select a highlight.
        mChart.setHighlightPerTapEnabled(false);

        // left y axis
        AxisBase yAxisLeft = mChart.getAxisLeft(0);
        BaseYAxisRenderer2 leftYAxisRenderer = new BaseYAxisRenderer2((BarLineChartBase<?>) mChart, YAxis.AxisDependency.LEFT);
        setYAxisLeft(leftYAxisRenderer);
        yAxisLeft.setDrawAxisLine(false);
        // Forcing the count places exactly five evenly spaced labels across the axis range,
        // whatever the prices are.
        yAxisLeft.setLabelCount(5, true);
        yAxisLeft.setValueFormatter((value, axis) -> KlineUtils.formatPrice(value));


        // x axis
        AxisBase xAxis = mChart.getXAxis();
        setXAxis(new BaseXAxisRenderer2((BarLineChartBase<?>) mChart));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(5, true);

        mIncreasingColor = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_market_red");
        mDecreasingColor = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_market_green");
        mMaxMinValueColor = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_market_default");

        // Five MA colors; configData colors line data sets 0 to 4 by index, and any further sets
        // keep their own color.
        mMaColorList = new int[5];
        mMaColorList[0] = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_line_2");
        mMaColorList[1] = CommonChart.INSTANCE.getLineColor0(mChart.getContext());
        mMaColorList[2] = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_line_3");
        mMaColorList[3] = Color.parseColor("#66CEFD");
        mMaColorList[4] = Color.parseColor("#FD796E");
    }

    public KlineAxisController getAxisController() {
        return axisController;
    }

    public void setData(CombinedData combinedData, ChufuquanEnum fuQuan) {
        if (combinedData == null) {
            return;
        }

        // The base controller gets the data first; configData then styles the same data sets in
        // place.
        super.setData(combinedData);
        configData(combinedData);

        // A changed adjustment mode resets the axis controller before the new mode is stored; an
        // unchanged mode keeps the current axis state.
        if (mFuQuan != fuQuan) {
            axisController.reset();
            mFuQuan = fuQuan;
        }

        axisController.showChart(true);
    }

    private void configData(CombinedData combinedData) {
        // kline
        CandleData kLineData = combinedData.getCandleData();
        LineData specMALineData = combinedData.getLineData();

        // config candle data
        if (kLineData != null) {
            // Only the first candle data set is styled, and it is cast to CandleDataSet.
            CandleDataSet dataSetByIndex = (CandleDataSet) kLineData.getDataSetByIndex(0);
            if (dataSetByIndex != null) {
                dataSetByIndex.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> KlineUtils.formatPrice(value));
                dataSetByIndex.setDrawValues(false);
                dataSetByIndex.setValueTextColor(mMaxMinValueColor);
                dataSetByIndex.setDrawIcons(false);
                dataSetByIndex.setValueTextSize(10f);

                // Neutral candles, where open equals close, use the rising color; rising bodies
                // are drawn hollow (stroke) and falling bodies filled.
                dataSetByIndex.setIncreasingColor(mIncreasingColor);
                dataSetByIndex.setNeutralColor(mIncreasingColor);
                dataSetByIndex.setIncreasingPaintStyle(Paint.Style.STROKE);
                dataSetByIndex.setDecreasingColor(mDecreasingColor);
                dataSetByIndex.setDecreasingPaintStyle(Paint.Style.FILL);
                // Wicks take the body color, so they match the red or green of each candle.
                dataSetByIndex.setShadowColorSameAsCandle(true);

                dataSetByIndex.setHighLightColor(Color.parseColor("#7e7e7e"));
                dataSetByIndex.setAxisDependencyIndex(0);
            }
        }

        // config ma data
        if (specMALineData != null) {
            for (int i = 0; i < specMALineData.getDataSetCount(); i++) {
                // Each line set is cast to LineDataSet and drawn as straight segments with a 0.75
                // width.
                LineDataSet set = (LineDataSet) specMALineData.getDataSetByIndex(i);
                set.setMode(LineDataSet.Mode.LINEAR);

                set.setLineWidth(0.75f);
                // Guards against more line sets than colors: with seven sets, sets 5 and 6 are
                // left uncolored.
                if (mMaColorList.length > i) {
                    set.setColor(mMaColorList[i]);
                }
            }
        }
    }

    /**
     * Unlike setData, this leaves mFuQuan and the axis state untouched, and passes false to
     * showChart.
     */
    public void setLoadMoreData(CombinedData tuple) {
        if (tuple == null) {
            return;
        }

        super.setData(tuple);
        configData(tuple);

        axisController.showChart(false);
    }
}
