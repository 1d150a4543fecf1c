/*
 * Keeps a CombinedChart's horizontal transform and the inclusive range of visible entry indices,
 * mVisibleMin to mVisibleMax, in step, and recomputes the Y-axis limits whenever that range
 * changes. showChart is the entry point after data is set: for first or new data it derives a base
 * X scale from the entry count and jumps to the newest entries; after a load-more it rescales
 * while keeping the same candles in view. Chart gesture and selection callbacks refresh the index
 * range and are then forwarded to an optional KlineChartGestureListener. Step moves and zooms are
 * handed to KlineZoomMoveWrapper along with this controller. Calling reset() before
 * showChart(true) makes the next display start over at the right end.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline;

import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.calnetor.common_chart_v2.controller_calnetor.kline.zoommove.KlineZoomMoveWrapper;
import com.calnetor.common_chart_v2.listener.DefaultBarLineChartTouchListener;
import com.calnetor.common_chart_v2.listener.DefaultOnChartGestureListener;
import com.calnetor.common_chart_v2.utils.ChartToolUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class KlineAxisController implements DefaultOnChartGestureListener, OnChartValueSelectedListener {
    /**
     * Inclusive entry indices of the first and last visible candles; a mVisibleMax of 0 or less
     * means nothing has been laid out yet.
     */
    private int mVisibleMin;
    private int mVisibleMax;

    /**总得数据长度*/
    private int mTotalCount;
    private final CombinedChart mChart;
    private final KlineZoomMoveWrapper mZoomMoveWrapper;
    /**图表X轴缩放的倍数*/
    private float mInitScaleX;
    /**初始可见的最大X轴数量*/
    private final int mInitMaxXCount;
    private KlineChartGestureListener mGestureListener;
    /**
     * Subtracted from the extra translation in onLoadMoreShow.
     */
    private float mTouchDragDistance;

    /**
     * Passed unchanged to calculatLimitYMaxMin each time the Y limits are recomputed.
     */
    private float mSpacePercent = 0f;

    private boolean isOnlyCandleMinMax = false;

    /**
     * 拖动时，要真实可以移动的百分比(主要是针对需要平移图标的数量时)
     * */
    private float dragRightRealRate = 0f;
    /**
     * The chart must already use a DefaultBarLineChartTouchListener, because getChartTouchListener
     * returns null otherwise and the call below would throw a NullPointerException.
     */
    public KlineAxisController(CombinedChart chart, int initMaxXCount) {
        mChart = chart;
        mInitMaxXCount = initMaxXCount;

        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);

        //图表缩放器
        mZoomMoveWrapper = new KlineZoomMoveWrapper(chart);

        getChartTouchListener().setZoomKlineMode(true);
    }

    /**
     * 展示图标
     * @param isFirstOrNewData true：首次或新数据展示；false：加载更多数据后展示
     */
    public void showChart(boolean isFirstOrNewData) {
        // With no data, nothing changes, including the stored indices and counts.
        if (!ChartToolUtils.combinedChartHasData(mChart)) {
            return;
        }

        // The first data set of the first data object is treated as the candle set; its entry
        // count includes any trailing NaN padding.
        DataSet candleDataSet = (DataSet) ChartToolUtils.getCombinedFirstData(mChart).getDataSetByIndex(0);

        //当前defaultData中的总能（包含NaN）数据长度
        final int mDataCount = candleDataSet.getEntryCount();
        Matrix matrix = ChartToolUtils.getChartMatrix(mChart);
        float[] values = ChartToolUtils.getChartMatrixValues(mChart);
        if (isFirstOrNewData) {
            onFirstOrNewDataShow(matrix, values, mDataCount, getChartRealEntryCount(candleDataSet));
        } else {
            onLoadMoreShow(matrix, mDataCount, values);
        }
    }

    /**
     * Counts NaN entries backwards from the end until the first real value, skipping null entries.
     * For example, [1, 2, NaN, NaN] gives 4 - 2 = 2; if every entry is NaN the result is 0.
     */
    private int getChartRealEntryCount(DataSet<? extends Entry> dataSet) {
        List<? extends Entry> values = dataSet.getValues();
        int nanEntryCount = 0;
        for (int i = values.size() - 1; i >= 0; i--) {
            Entry entry = values.get(i);
            if (entry != null) {
                if (!Float.isNaN(entry.getY())) {
                    break;
                } else {
                    nanEntryCount++;
                }
            }
        }

        return values.size() - nanEntryCount;
    }

    private void onFirstOrNewDataShow(Matrix matrix, float[] values, int currentDataCount, int candleRealCount) {
        //控件X轴缩放倍数
        mInitScaleX = currentDataCount / (float) mInitMaxXCount;
        mInitScaleX = mInitScaleX < 1 ? 1 : mInitScaleX;
        // A translation far past the content width, which places the view at the newest entries.
        float translateX = -200000;
        // This is the first layout, or the first one after reset().
        if (mVisibleMax <= 0) {
            if (currentDataCount == candleRealCount) {
                mVisibleMax = currentDataCount - 1;
                dragRightRealRate = 0f;
                getChartTouchListener().setDragRightRealRate(getDragRightRealRate());
            } else {
                // Trailing NaN padding exists, so the view ends at the last real candle. For
                // example, with 120 real entries out of 150 and mInitMaxXCount 60, the scale is
                // 2.5 and the translation is minus one content width, so indices 60 to 119 show.
                // The drag rate handed to the touch listener is 0.8.
                mVisibleMax = candleRealCount - 1;
                float realRate = candleRealCount * 1f / mInitMaxXCount;
                translateX = getChartMaxTranLen(realRate);
                dragRightRealRate = candleRealCount * 1f / currentDataCount;
                getChartTouchListener().setDragRightRealRate(dragRightRealRate);
            }
            // When there are fewer entries than mInitMaxXCount, the window starts at 0.
            mVisibleMin = mVisibleMax - mInitMaxXCount + 1;
            mVisibleMin = mVisibleMin < 0 ? 0 : mVisibleMin;
            limitYMaxMin();

            values[Matrix.MTRANS_X] = translateX;
            values[Matrix.MSCALE_X] = mInitScaleX;
            matrix.setValues(values);
        } else {
            // The count changed on a refresh. If the last entry was visible, the window keeps its
            // width and follows the new last entry; otherwise it keeps its indices and only the Y
            // limits are redone.
            if (mTotalCount != currentDataCount) {
                if (mTotalCount - 1 == mVisibleMax) {
                    final int offset = mVisibleMax - mVisibleMin;
                    mVisibleMax = currentDataCount - 1;
                    mVisibleMin = mVisibleMax - offset;
                    limitYMaxMin();

                    values[Matrix.MTRANS_X] = -200000;
                    matrix.setValues(values);
                } else {
                    limitYMaxMin();
                }
            } else {
                limitYMaxMin();
            }
        }

        // Data that fits in the initial count cannot be zoomed in past the base scale; otherwise
        // the limit is three times the base. For example, with 300 entries over 60 the base is 5
        // and the limit is 15.
        final float maxScale = mInitMaxXCount > currentDataCount ? mInitScaleX : mInitScaleX * 3;
        mChart.getViewPortHandler().setMaximumScaleX(maxScale);
        // Stored so the next showChart can tell how many entries were added.
        mTotalCount = currentDataCount;
        ChartToolUtils.refreshChart(mChart, true);
    }

    /**
     * Older entries are taken to be prepended, which is why the indices shift by the count
     * difference below.
     */
    private void onLoadMoreShow(Matrix matrix, int currentDataCount, float[] values) {
        final float nowScaleX = values[Matrix.MSCALE_X];
        final float preScaleX = (float) currentDataCount / mInitMaxXCount;
        // This is the ratio of the old base scale to the user's current scale, so the user's zoom
        // carries over. For example, a base of 5 zoomed to 10 gives 0.5. Growing to 600 entries
        // makes the base 10, and toScaleXLen becomes 20.
        float curScaleX = mInitScaleX / nowScaleX;
        mInitScaleX = preScaleX;
        float toScaleXLen;
        if (curScaleX == 1f) {
            toScaleXLen = preScaleX;
        } else {
            toScaleXLen = preScaleX / curScaleX;
        }
        // -contentWidth * (toScaleXLen - 1) + contentWidth * (nowScaleX - 1) - mTouchDragDistance

        float contentWidth = -mChart.getViewPortHandler().contentWidth();
        // Since contentWidth is negated, this equals -width × (toScaleXLen - nowScaleX) -
        // mTouchDragDistance. For example, with a width of 1000 and scales going from 10 to 20,
        // the view shifts left by 10000 so the same candles stay on screen.
        float translateX = (contentWidth * (toScaleXLen - 1) - contentWidth * (nowScaleX - 1)) - mTouchDragDistance;
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X] + translateX;
        values[Matrix.MSCALE_X] = toScaleXLen;
        matrix.setValues(values);

        // For more than 300 entries, a minimum scale of a third of the base is also set, lowered
        // to the current scale if that is smaller, so the new transform is not out of range.
        if (currentDataCount > 300) {
            float minScale = mInitScaleX / 3;
            minScale = toScaleXLen < minScale ? toScaleXLen : minScale;
            mChart.getViewPortHandler().setMinMaxScaleX(minScale, preScaleX * 3);
        } else {
            mChart.getViewPortHandler().setMaximumScaleX(preScaleX * 3);
        }
        getChartTouchListener().setSaveMatrix(matrix);

        // Shifts the indices to follow the same candles. For example, going from 300 to 600
        // entries moves the window 240..299 to 540..599.
        final int countOff = currentDataCount - mTotalCount;
        if (countOff > 0) {
            mVisibleMin += countOff;
            mVisibleMax += countOff;
        }

        mTotalCount = currentDataCount;
        ChartToolUtils.refreshChart(mChart, true);
    }

    /**
     * 设置刷新y轴split的时候，是否只计算K线的Max和Min
     */
    public void setOnlyCandleMinMax(boolean isOnly) {
        isOnlyCandleMinMax = isOnly;
    }

    public void reset() {
        mVisibleMax = 0;
    }

    /**
     * Returns null for any other touch listener type, and the callers in this class dereference
     * the result without checking.
     */
    private DefaultBarLineChartTouchListener getChartTouchListener() {
        return mChart.getOnTouchListener() instanceof DefaultBarLineChartTouchListener ? (DefaultBarLineChartTouchListener) mChart.getOnTouchListener() : null;
    }

    /**
     * Uses the stored indices, so they must already describe the visible window.
     */
    public void limitYMaxMin() {
        ChartToolUtils.calculatLimitYMaxMin(mVisibleMin, mVisibleMax, mChart, isOnlyCandleMinMax, mSpacePercent);
    }

    /**
     * Nothing happens when the translation is unchanged. Otherwise the indices and Y limits are
     * refreshed before the redraw.
     */
    void setChartTranslateX(float translateX) {
        Matrix matrix = ChartToolUtils.getChartMatrix(mChart);
        float[] values = ChartToolUtils.getChartMatrixValues(mChart);

        if (values[Matrix.MTRANS_X] - translateX != 0) {
            values[Matrix.MTRANS_X] = translateX;
            matrix.setValues(values);
            onLimitXChanged();
            ChartToolUtils.refreshChart(mChart, true);
        }
    }

    /**
     * Scales below 1 and unchanged scales are ignored, and then the given translation is not
     * applied either.
     */
    void setChartScaleX(float scale, float transX) {
        Matrix matrix = ChartToolUtils.getChartMatrix(mChart);
        float[] values = ChartToolUtils.getChartMatrixValues(mChart);

        if ((values[Matrix.MSCALE_X] - scale != 0) && scale >= 1) {
            values[Matrix.MTRANS_X] = transX;
            values[Matrix.MSCALE_X] = scale;
            matrix.setValues(values);
            onLimitXChanged();
            ChartToolUtils.refreshChart(mChart, true);
        }
    }

    ///////////////////Getter&Setter//////////////////////////////////////////

    public void setSpacePercent(float spacePercent) {
        this.mSpacePercent = spacePercent;
    }

    public CombinedChart getChart() {
        return mChart;
    }
    void setGestureListener(KlineChartGestureListener gestureListener) {
        mGestureListener = gestureListener;
    }

    void setTouchDragDistance(float touchDragDistance) {
        mTouchDragDistance = touchDragDistance;
    }
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        onLimitXChanged();
        if (mGestureListener != null) {
            float curTransX = ChartToolUtils.getCurTransX(mChart);
            mGestureListener.onChartTranslate(mChart, curTransX, dX);
        }
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        ChartToolUtils.refreshChart(mChart, false);
        onLimitXChanged();
        if (mGestureListener != null) {
            float[] values = ChartToolUtils.getMatrixValues(mChart);
            float translateX = values[Matrix.MTRANS_X];
            float scale = values[Matrix.MSCALE_X];
            mGestureListener.onChartScale(mChart, scale, translateX);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Stops any running fling deceleration so a new touch starts from a still chart.
        ChartToolUtils.stopDeceleration(mChart);

        if (mGestureListener != null) {
            mGestureListener.onChartGestureStart(mChart, lastPerformedGesture);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (mGestureListener != null) {
            mGestureListener.onChartGestureEnd(mChart, lastPerformedGesture);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (mGestureListener != null) {
            mGestureListener.onHighlightSelected(mChart, h);
        }
    }

    @Override
    public void onNothingSelected() {
        if (mGestureListener != null) {
            mGestureListener.onHighlightHide(mChart);
        }
    }

    /**
     * Reads the visible index range from the chart. If neither end moved, the Y-limit
     * recomputation is skipped.
     */
    public void onLimitXChanged() {
        int lowestVisibleX = ChartToolUtils.getLowestVisibleX(mChart);
        int highestVisibleX = ChartToolUtils.getHighestVisibleX(mChart);

        if (lowestVisibleX == mVisibleMin && highestVisibleX == mVisibleMax) {
            return;
        }

        mVisibleMin = lowestVisibleX;
        mVisibleMax = highestVisibleX;
        Log.e("testtest:", "min:" + mVisibleMin + " max:" + mVisibleMax);
        ChartToolUtils.calculatLimitYMaxMin(lowestVisibleX, highestVisibleX, mChart, isOnlyCandleMinMax, mSpacePercent);
    }


    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    /**
     * Each step operation passes this controller to the wrapper.
     */
    void moveLeft(int offset) {
        mZoomMoveWrapper.moveLeft(this, offset);
    }

    void moveRight(int offset) {
        mZoomMoveWrapper.moveRight(this, offset);
    }

    void zoomIn() {
        mZoomMoveWrapper.zoomIn(this);
    }

    void zoomOut() {
        mZoomMoveWrapper.zoomOut(this);
    }

    /**
     * 提供了一种根据xPx获取Highlight进行刷新的机制。
     * @param highlight 此刻对应得highlight
     */
    public void showChartHighLight(Highlight highlight) {
        // Looks up the highlight again at the same pixel x, with y set to 0, so the highlight
        // follows whichever entry now lies under that x after scrolling.
        Highlight newHighlight = mChart.getHighlightByTouchPoint(highlight.getXPx(), 0);
        mChart.highlightValue(newHighlight, false);
    }

    /**
     * Dragging is re-enabled and forced highlighting is turned off before the highlight is cleared
     * without notifying the value-selected listener.
     */
    public void hideChartHighLight() {
        mChart.setDragEnabled(true);
        if (mChart.getOnTouchListener() instanceof DefaultBarLineChartTouchListener) {
            ((DefaultBarLineChartTouchListener) mChart.getOnTouchListener()).setForceShowHighLight(false);
        }
        mChart.highlightValue(null, false);
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        if (mGestureListener != null) {
            mGestureListener.onChartSingleTapped(mChart);
        }
    }

    @Override
    public void onChartDoublePointEnd(MotionEvent me) {
        if (mGestureListener != null) {
            mGestureListener.onChartDoublePointEnd(mChart);
        }
    }

    /**
     * Every callback receives the chart so one listener can serve several charts.
     */
    public interface KlineChartGestureListener {

        void onChartGestureStart(Chart chart, ChartTouchListener.ChartGesture lastPerformedGesture);

        void onChartGestureEnd(Chart chart, ChartTouchListener.ChartGesture lastPerformedGesture);

        void onChartTranslate(Chart chart, final float curTransX, final float dX);

        void onHighlightSelected(Chart chart, Highlight h);

        void onHighlightHide(Chart chart);

        void onChartSingleTapped(Chart chart);

        void onChartScale(Chart chart, float scale, float translateX);

        void onChartDoublePointEnd(Chart chart);
    }

    public void setVisibleMin(int visibleMin) {
        this.mVisibleMin = visibleMin;
    }

    public void setVisibleMax(int visibleMax) {
        this.mVisibleMax = visibleMax;
    }


    /**
     * For example, a rate of 2 and a content width of 1000 give -1000, which is one screen width
     * to the left.
     */
    public float getChartMaxTranLen(float realRate) {
        return -mChart.getContentRect().width() * (realRate - 1);
    }

    /**
     * A rate of 0 or less means no trailing padding, reported as 1 for the full range.
     */
    public float getDragRightRealRate() {
        return dragRightRealRate <= 0 ? 1f : dragRightRealRate;
    }
}
