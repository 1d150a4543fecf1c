/*
 * Extends the library line chart with several left and right Y axes that each carry max, min and
 * base values, pluggable marker views, a description rebuilt on each draw, and its own gesture
 * handling. The constructor sizes the per-axis value arrays, runs the subclass's onSettings hook,
 * then applies any settings object and registers the chart as its own value-selected and gesture
 * listener. A long press sets mIsLongPress, locks scrolling, computes highlights through
 * HighlightHelper and notifies the highlight and external relation listeners; a later gesture end
 * other than a tap clears the flag and restores scrolling. Scale and translate gestures copy this
 * chart's touch matrix into every relation chart so they zoom and pan together, while drawMarkers
 * lets the installed IMarkerView fill and place each marker view.
 */
package com.calnetor.common_chart.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.calnetor.common_chart.ChartTheme;
import com.calnetor.common_chart.VibrateHelper;
import com.calnetor.common_chart.axis.BaseXAxis;
import com.calnetor.common_chart.data.IExtra;
import com.calnetor.common_chart.data.ILine;
import com.calnetor.common_chart.data.MPMaxMinPairs;
import com.calnetor.common_chart.highlight.HighlightHelper;
import com.calnetor.common_chart.highlight.IBarLineChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartClickListener;
import com.calnetor.common_chart.listener.OnChartExternalRelationListener;
import com.calnetor.common_chart.listener.OnChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartZoomListener;
import com.calnetor.common_chart.marker.BaseMarkerView;
import com.calnetor.common_chart.marker.EMarkerPosition;
import com.calnetor.common_chart.marker.IBarLineMarkerView;
import com.calnetor.common_chart.marker.IMarkerView;
import com.calnetor.common_chart.renderer.BaseXAxisRenderer;
import com.calnetor.common_chart.renderer.BaseYAxisRenderer;
import com.calnetor.common_chart.renderer.ExternalLineChartRenderer;
import com.calnetor.common_chart.setting.IBarLineBaseSettings;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * 重载 LineChart 类，从而扩展自定义的功能
 * 1. LeftAxis 带多个 Y 轴
 * 2. 点击回调
 * 3. 长按（Marker 展示）回调
 * 4. Marker 扩展定制
 * 5. 实现组之间 Marker 同步
 */

public abstract class BaseLineChart<MV extends BaseMarkerView> extends LineChart
        implements OnChartValueSelectedListener, OnChartGestureListener {
    /**
     * Values for the left Y axes, indexed by axis position and sized to mMaxYAxisCount in the
     * constructor; each slot stays null until setLeftAxisValue fills it.
     */
    private Float[] mLeftMaxValue;
    private Float[] mLeftMinValue;
    private Float[] mLeftBaseValue;

    /**
     * Same layout as the left arrays, filled by setRightAxisValue.
     */
    private Float[] mRightMaxValue;
    private Float[] mRightMinValue;
    private Float[] mRightBaseValue;

    // Marker
    private IMarkerView<MV> mMarkerView;

    // Extra
    private IExtra mExtra;

    private ChartTheme mTheme;

    private IBarLineBaseSettings mSettings;

    // Highlighter
    private OnChartHighlightListener mChartHighlightListener;

    // 点击回调
    private OnChartClickListener mChartClickListener;

    // 关联切换
    private Chart[] mRelationCharts;

    // 监听实例
    private OnChartExternalRelationListener mChartExternalRelationListener;

    // 折线
    private ILine mLine;

    // 长按标志
    private boolean mIsLongPress;

    // 长按时是否判断最近的非 NaN 数据位置
    private boolean mIsCheckNaNPosition;

    /**
     * Marker views drawn at every highlight; while this is null drawMarkers draws nothing, even
     * with a marker set.
     */
    private List<MV> mMarkerViews;

    private OnChartZoomListener mChartZoomListener;

    public BaseLineChart(Context context) {
        this(context, null);
    }

    public BaseLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLineChart(Context context,
                         AttributeSet attrs, int defStyle) {
        // The superclass constructor calls init() (overridden below) before the arrays further
        // down exist, so init must not read them.
        super(context, attrs, defStyle);
        mLeftMaxValue = new Float[mMaxYAxisCount];
        mLeftMinValue = new Float[mMaxYAxisCount];
        mLeftBaseValue = new Float[mMaxYAxisCount];

        mRightMaxValue = new Float[mMaxYAxisCount];
        mRightMinValue = new Float[mMaxYAxisCount];
        mRightBaseValue = new Float[mMaxYAxisCount];

        mIsLongPress = false;
        mIsCheckNaNPosition = false;

        mTheme = ChartTheme.DEFAULT;

        // onSettings runs inside this constructor, before any subclass field initializer or
        // constructor body, so a subclass implementation sees its own fields at default values; a
        // setSettings call made there is what onImplementsSet applies next.
        onSettings();
        onImplementsSet();
    }

    protected abstract void onSettings();

    protected void setSettings(IBarLineBaseSettings settings) {
        mSettings = settings;
    }

    @Override
    protected void init() {
        super.init();

        // The X axis and its renderer are replaced, and the renderer maps values with the first
        // left axis transformer.
        BaseXAxis xAxis = new BaseXAxis();
        mXAxis = xAxis;
        mXAxisRenderer = new BaseXAxisRenderer(mViewPortHandler, xAxis,
                mLeftAxisTransformer[0]);

        // Left renderer i pairs left axis i with left transformer i; the array lengths come from
        // the superclass.
        for (int i = 0; i < mAxisRendererLeft.length; i++) {
            mAxisRendererLeft[i] = new BaseYAxisRenderer(mViewPortHandler,
                    getAxisLeft(i), mLeftAxisTransformer[i]);
        }

        for (int i = 0; i < mAxisRendererRight.length; i++) {
            mAxisRendererRight[i] = new BaseYAxisRenderer(mViewPortHandler,
                    getAxisRight(i), mRightAxisTransformer[i]);
        }

        // Swaps in the custom data renderer, replacing the default line renderer created by
        // super.init().
        mRenderer = new ExternalLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * config() only runs if mSettings was set through setSettings before this point. The chart
     * always registers itself as its own value-selected and gesture listener, which replaces any
     * listener set earlier.
     */
    private void onImplementsSet() {
        if (mSettings != null) {
            mSettings.config(this);
        }

        setOnChartValueSelectedListener(this);
        setOnChartGestureListener(this);
    }

    public void setLeftAxisValue(MPMaxMinPairs pairs) {
        throw null;
    }

    public void setRightAxisValue(MPMaxMinPairs pairs) {
        throw null;
    }

    @Deprecated
    public void setLeftAxisValue(int position, MPMaxMinPairs pairs) {
        throw null;
    }

    @Deprecated
    public void setRightAxisValue(int position, MPMaxMinPairs pairs) {
        throw null;
    }

    /**
     * position must lie between 0 and mMaxYAxisCount - 1, otherwise an
     * ArrayIndexOutOfBoundsException is thrown; any of the three values may be null.
     */
    public void setLeftAxisValue(int position, Float maxValue, Float minValue, Float baseValue) {
        mLeftMaxValue[position] = maxValue;
        mLeftMinValue[position] = minValue;
        mLeftBaseValue[position] = baseValue;
    }

    public void setRightAxisValue(int position, Float maxValue, Float minValue, Float baseValue) {
        mRightMaxValue[position] = maxValue;
        mRightMinValue[position] = minValue;
        mRightBaseValue[position] = baseValue;
    }

    public IExtra getExtra() {
        return mExtra;
    }

    public ChartTheme getTheme() {
        return mTheme;
    }

    /**
     * Each of these getters returns the live array rather than a copy, so a caller writing into it
     * changes the values this chart holds.
     */
    public Float[] getLeftMaxValue() {
        return mLeftMaxValue;
    }

    public Float[] getLeftMinValue() {
        return mLeftMinValue;
    }

    public Float[] getLeftBaseValue() {
        return mLeftBaseValue;
    }

    public Float[] getRightMaxValue() {
        return mRightMaxValue;
    }

    public Float[] getRightMinValue() {
        return mRightMinValue;
    }

    public Float[] getRightBaseValue() {
        return mRightBaseValue;
    }

    public Chart[] getRelationCharts() {
        return mRelationCharts;
    }

    public void setRelationCharts(Chart[] relationCharts) {
        mRelationCharts = relationCharts;
    }

    /**
     * Pushes the same highlight array to every related chart; nothing happens while no relation
     * charts are set.
     */
    public void setRelationChartsHighlight(Highlight[] highlights) {
        Chart[] relationCharts = getRelationCharts();
        if (relationCharts != null) {
            for (Chart chart : relationCharts) {
                chart.highlightValues(highlights);
            }
        }
    }

    /**
     * Only data sets present now are changed: with no data this does nothing, and sets added later
     * keep their own flag.
     */
    public void setDrawIcons(boolean enabled) {
        if (mData != null) {
            LineData lineData = (LineData) mData;
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (ILineDataSet dataSet : dataSets) {
                dataSet.setDrawIcons(enabled);
            }
        }
    }

    protected abstract Description refreshDescription();

    @Deprecated
    public void setMarkerView(IMarkerView<MV> markerView) {
        mMarkerView = markerView;
    }

    /**
     * Both marker setters write the same field, so whichever runs last wins.
     */
    public void setMarkerViewImp(IBarLineMarkerView<MV> markerView) {
        mMarkerView = markerView;
    }

    public void setMarkerViews(List<MV> markerViews) {
        mMarkerViews = markerViews;
    }

    public void setHighlighterImp(IBarLineChartHighlightListener highlighterImp) {
        mChartHighlightListener = highlighterImp;
    }

    public void setExtraImp(IExtra extra) {
        mExtra = extra;
    }

    public void setLineImp(ILine line) {
        mLine = line;
    }

    public void setOnChartClickListener(OnChartClickListener listener) {
        mChartClickListener = listener;
    }

    /**
     * setHighlighterImp writes this same field, so the later of the two calls decides which
     * listener is used.
     */
    public void setOnChartHighlightListener(OnChartHighlightListener listener) {
        mChartHighlightListener = listener;
    }

    public void setOnChartExternalRelationListener(OnChartExternalRelationListener listener) {
        mChartExternalRelationListener = listener;
    }

    public void setOnChartZoomListener(OnChartZoomListener listener) {
        mChartZoomListener = listener;
    }

    public void setCheckNaNPosition(boolean isCheckNaNPosition) {
        mIsCheckNaNPosition = isCheckNaNPosition;
    }

    @Override
    protected void drawDescription(Canvas c) {
        // The subclass rebuilds the description on every draw pass, replacing whatever was stored
        // in mDescription before.
        mDescription = refreshDescription();

        super.drawDescription(c);
    }

    /**
     * Draws each configured marker view at each highlight; mMarkerView positions and fills them.
     * Nothing is drawn unless mMarker and mMarkerViews (set by setMarkerViews) are both non-null.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || mMarkerViews == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            // Looks up the highlighted data set and entry; the entry's index is compared against
            // the animation progress below.
            IDataSet dataSet = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());

            Entry entry = ((LineData) mData).getEntryForHighlight(highlight);
            int entryIndex = dataSet.getEntryIndex(entry);

            // make sure entry not null
            if (entry == null || entryIndex > dataSet.getEntryCount() * mAnimator.getPhaseX()) {
                // Skips entries that are missing or lie past the part revealed by an x-animation:
                // with 100 entries and phaseX 0.5, index 60 exceeds 50 and gets no marker.
                continue;
            }

            // Screen position of the highlight; a marker whose point falls outside the content
            // area is skipped.
            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }

            for (MV markerView : mMarkerViews) {
                // side markers follow the horizontal highlight indicator
                if (dataSet instanceof LineDataSet) {
                    LineDataSet lineDataSet = (LineDataSet) dataSet;
                    if (markerView.getMarkerPosition() == EMarkerPosition.MARKER_POS_LEFT
                            || markerView.getMarkerPosition() == EMarkerPosition.MARKER_POS_RIGHT) {
                        // Markers at other positions keep whatever show state they already had.
                        markerView.setMarkerShow(lineDataSet.isHorizontalHighlightIndicatorEnabled());
                    }
                }
                // Data is set and content refreshed before the position step, so placement works
                // on the current entry; without an installed mMarkerView no marker is drawn.
                if (mMarkerView != null && markerView.isMarkerShow()) {
                    mMarkerView.setMarkerData(markerView, entry);
                    markerView.refreshContent(entry, highlight);

                    // position and draw the marker
                    mMarkerView.setMarkerPosition(markerView, canvas, pos);
                }
            }
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            if (mChartClickListener != null) {
                mChartClickListener.onSingleClick();
            }
        } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.DOUBLE_TAP) {
            if (mChartClickListener != null) {
                mChartClickListener.onDoubleClick();
            }
        } else {
            // Any gesture end other than a single or double tap closes a long press, but only
            // while a highlight listener is set and the flag is up.
            if (mChartHighlightListener != null && mIsLongPress) {
                mIsLongPress = false;

                // Drag is switched on unconditionally, so a chart whose drag was off before the
                // long press ends up with drag enabled.
                setDragEnabled(true);
                enableScroll();

                mChartHighlightListener.onLongPressEnd();
                if (mChartExternalRelationListener != null) {
                    mChartExternalRelationListener.onEndEvent();
                }
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (mChartHighlightListener != null) {
            // The whole long-press path runs only with a highlight listener set; without one the
            // press is ignored and the flag stays false.
            mIsLongPress = true;

            // When the chart is zoomed in horizontally, drag is turned off for the duration of the
            // press; otherwise the current drag setting is left as it is.
            if (getScaleX() > 1.0f) {
                setDragEnabled(false);
            } else {
                setDragEnabled(isDragEnabled());
            }

            // Scrolling stays off until the gesture end calls enableScroll.
            disableScroll();

            LineData lineData = getLineData();
            Transformer trans = getRendererXAxis().getTransformer();
            // Highlights and the position sent to the relation listener are both computed from the
            // same event, data, transformer and NaN setting.
            Highlight[] highlights = HighlightHelper.getSelectedHighlights(me, lineData, trans,
                    mIsCheckNaNPosition);

            mChartHighlightListener.onLongPressStart(highlights, 0);

            if (mChartExternalRelationListener != null) {
                Float position = HighlightHelper.getSelectedPosition(me, lineData, trans,
                        mIsCheckNaNPosition);
                mChartExternalRelationListener.onStartEvent(position);
            }

            VibrateHelper.simpleVibrate(getContext(), 50L);
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        // Each relation chart takes a copy of this chart's touch matrix and redraws, so zoom stays
        // in step; with no relation charts nothing happens.
        if (mRelationCharts != null) {
            for (Chart relationChart : mRelationCharts) {
                Matrix touchMatrix = getViewPortHandler().getMatrixTouch();
                relationChart.getViewPortHandler().refresh(touchMatrix,
                        relationChart, true);
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("MPAndroidChart", "dx:" + dX);
        // Panning shares its viewport with relation charts the same way scaling does.
        if (mRelationCharts != null) {
            for (Chart relationChart : mRelationCharts) {
                Matrix touchMatrix = getViewPortHandler().getMatrixTouch();
                relationChart.getViewPortHandler().refresh(touchMatrix,
                        relationChart, true);
            }
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Selections are forwarded only while a highlight listener is set; the external relation
        // listener is reached only inside that branch and receives the entry's x value plus
        // whether a long press is active.
        if (mChartHighlightListener != null) {
            mChartHighlightListener.onValueSelected(e, h, mIsLongPress, 0);
            if (mChartExternalRelationListener != null) {
                mChartExternalRelationListener.onChanged(e.getX(), mIsLongPress);
            }
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
