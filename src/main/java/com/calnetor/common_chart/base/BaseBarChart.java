/*
 * Base bar-chart view on the library's multi-axis BarChart; it installs custom X, Y and bar
 * renderers and acts as its own value-selected and gesture listener. Subclasses supply settings in
 * onSettings, which the constructor calls, and a Description on every draw. A long press enters
 * highlight mode: scrolling is disabled, highlights are computed from the touch, the listeners are
 * told and the device vibrates. A later non-tap gesture end leaves that mode. Scale and translate
 * gestures copy this chart's touch matrix into each related chart, so they zoom and pan together.
 * Markers come from a list of views placed by an IMarkerView strategy.
 */
package com.calnetor.common_chart.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calnetor.common_chart.ChartTheme;
import com.calnetor.common_chart.VibrateHelper;
import com.calnetor.common_chart.axis.BaseXAxis;
import com.calnetor.common_chart.buffer.CustomBarBuffer;
import com.calnetor.common_chart.data.IBar;
import com.calnetor.common_chart.data.IExtra;
import com.calnetor.common_chart.data.MPMaxMinPairs;
import com.calnetor.common_chart.highlight.HighlightHelper;
import com.calnetor.common_chart.highlight.IBarLineChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartClickListener;
import com.calnetor.common_chart.listener.OnChartExternalRelationListener;
import com.calnetor.common_chart.listener.OnChartHighlightListener;
import com.calnetor.common_chart.marker.BaseMarkerView;
import com.calnetor.common_chart.marker.IBarLineMarkerView;
import com.calnetor.common_chart.marker.IMarkerView;
import com.calnetor.common_chart.renderer.BaseXAxisRenderer;
import com.calnetor.common_chart.renderer.BaseYAxisRenderer;
import com.calnetor.common_chart.renderer.ExternalBarChartRenderer;
import com.calnetor.common_chart.setting.IBarLineBaseSettings;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * MV is the marker-view type that drawMarkers fills and positions for each highlighted entry.
 */
public abstract class BaseBarChart<MV extends BaseMarkerView> extends BarChart implements OnChartValueSelectedListener, OnChartGestureListener {
    /**
     * The six axis arrays have mMaxYAxisCount slots, one per Y axis, and each slot stays null
     * until setLeftAxisValue or setRightAxisValue fills it.
     */
    private Float[] mLeftMaxValue;
    private Float[] mLeftMinValue;
    private Float[] mLeftBaseValue;
    private Float[] mRightMaxValue;
    private Float[] mRightMinValue;
    private Float[] mRightBaseValue;
    /**
     * Charts that mirror this one's zoom, pan and highlights; null means none.
     */
    private Chart[] mRelationCharts;
    private List<MV> mMarkerViews;
    private IMarkerView<MV> mMarkerView;
    private OnChartHighlightListener mChartHighlightListener;
    private IBarLineBaseSettings mSettings;
    private IExtra mExtra;
    private IBar mBar;
    /**
     * True from onChartLongPressed until the next gesture end that is neither a single nor a
     * double tap.
     */
    private boolean mIsLongPress;
    /**
     * Passed unchanged to HighlightHelper when a long press picks highlights.
     */
    private boolean mIsCheckNaNPosition;
    private ChartTheme mTheme;
    private OnChartClickListener mChartClickListener;
    private OnChartExternalRelationListener mChartExternalRelationListener;

    public BaseBarChart(Context context) {
        this(context, null);
    }

    public BaseBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library constructor calls init() before the lines below run, so the overridden init must
     * not rely on these fields.
     */
    public BaseBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLeftMaxValue = new Float[mMaxYAxisCount];
        mLeftMinValue = new Float[mMaxYAxisCount];
        mLeftBaseValue = new Float[mMaxYAxisCount];
        mRightMaxValue = new Float[mMaxYAxisCount];
        mRightMinValue = new Float[mMaxYAxisCount];
        mRightBaseValue = new Float[mMaxYAxisCount];
        mIsLongPress = false;
        mIsCheckNaNPosition = false;
        mTheme = ChartTheme.DEFAULT;

        // Runs inside the constructor, before subclass field initialisers have run, so onSettings
        // cannot read subclass fields set in their declarations.
        onSettings();
        // config() only runs if onSettings has set mSettings through setSettings. The listeners
        // are installed afterwards and replace any listeners set earlier.
        onImplementsSet();
    }

    protected abstract void onSettings();

    /**
     * Calling this after construction only stores the value; config is not run again.
     */
    protected void setSettings(IBarLineBaseSettings settings) {
        mSettings = settings;
    }

    @Override
    protected void init() {
        // super.init creates the default axis and renderers first; the lines below replace them.
        // The X renderer is tied to the first left transformer.
        super.init();

        BaseXAxis baseXAxis = new BaseXAxis();
        mXAxis = baseXAxis;
        mXAxisRenderer = new BaseXAxisRenderer(mViewPortHandler, baseXAxis, this.mLeftAxisTransformer[0]);

        // Every left and right axis slot gets a BaseYAxisRenderer bound to the transformer with
        // the same index.
        for (int i = 0; i < mAxisRendererLeft.length; i++) {
            mAxisRendererLeft[i] = new BaseYAxisRenderer(mViewPortHandler, getAxisLeft(i), mLeftAxisTransformer[i]);
        }
        for (int i = 0; i < mAxisRendererRight.length; i++) {
            mAxisRendererRight[i] = new BaseYAxisRenderer(mViewPortHandler, getAxisRight(i), mRightAxisTransformer[i]);
        }
        this.mRenderer = new ExternalBarChartRenderer(this, mAnimator, mViewPortHandler, CustomBarBuffer.Mode.HORIZONTAL);
    }

    private void onImplementsSet() {
        if (mSettings != null) {
            mSettings.config(this);
        }
        // The chart registers itself, so its own onValueSelected and gesture methods drive the
        // highlight and click callbacks below.
        setOnChartValueSelectedListener(this);
        setOnChartGestureListener(this);
    }

    @Deprecated
    public void setLeftAxisValue(int index, MPMaxMinPairs mpMaxMinPairs) {
        throw null;
    }

    @Deprecated
    public void setRightAxisValue(int index, MPMaxMinPairs mpMaxMinPairs) {
        throw null;
    }

    public void setLeftAxisValue(MPMaxMinPairs mpMaxMinPairs) {
        throw null;
    }

    /**
     * index must be below mMaxYAxisCount. Nulls are stored as given, so (0, 100f, 0f, null) sets
     * axis 0's max and min and clears its base.
     */
    public void setLeftAxisValue(int index, Float max, Float min, Float base) {
        mLeftMaxValue[index] = max;
        mLeftMinValue[index] = min;
        mLeftBaseValue[index] = base;
    }

    public void setRightAxisValue(MPMaxMinPairs mpMaxMinPairs) {
        throw null;
    }

    /**
     * Only data sets already in mData are changed; the call does nothing while no data is set.
     */
    public void setDrawIcons(boolean enabled) {
        if (mData != null) {
            for (IBarDataSet set : ((BarData) this.mData).getDataSets()) {
                set.setDrawIcons(enabled);
            }
        }
    }

    public void setRightAxisValue(int index, Float max, Float min, Float base) {
        mRightMaxValue[index] = max;
        mRightMinValue[index] = min;
        mRightBaseValue[index] = base;
    }

    public IExtra getExtra() {
        return mExtra;
    }

    public ChartTheme getTheme() {
        return mTheme;
    }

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

    public void setRelationCharts(Chart[] mRelationCharts) {
        this.mRelationCharts = mRelationCharts;
    }

    /**
     * The same highlight array is given to every related chart, so they all highlight the same
     * positions.
     */
    public void setRelationChartsHighlight(Highlight[] indices) {
        Chart[] charts = getRelationCharts();
        if (charts != null) {
            for (Chart chart : charts) {
                chart.highlightValues(indices);
            }
        }
    }

    @Deprecated
    public void setMarkerView(IMarkerView<MV> markerView) {
        mMarkerView = markerView;
    }

    /**
     * Writes the same field as the deprecated setMarkerView; whichever is called last wins.
     */
    public void setMarkerViewImp(IBarLineMarkerView<MV> markerView) {
        mMarkerView = markerView;
    }

    public void setMarkerViews(List<MV> markerViews) {
        mMarkerViews = markerViews;
    }

    /**
     * Shares mChartHighlightListener with setOnChartHighlightListener; the last call wins.
     */
    public void setHighlighterImp(IBarLineChartHighlightListener barLineChartHighlightListener) {
        mChartHighlightListener = barLineChartHighlightListener;
    }

    public void setExtraImp(IExtra extra) {
        mExtra = extra;
    }

    public void setBarImp(IBar bar) {
        mBar = bar;
    }

    //设置图表点击事件
    public void setOnChartClickListener(OnChartClickListener onChartClickListener) {
        this.mChartClickListener = onChartClickListener;
    }

    public void setOnChartHighlightListener(OnChartHighlightListener chartHighlightListener) {
        this.mChartHighlightListener = chartHighlightListener;
    }

    //位置点的值改变后，获取itemData的坐标点
    public void setOnChartExternalRelationListener(OnChartExternalRelationListener chartExternalRelationListener) {
        this.mChartExternalRelationListener = chartExternalRelationListener;
    }

    public void setCheckNaNPosition(boolean isCheckNaNPosition) {
        this.mIsCheckNaNPosition = isCheckNaNPosition;
    }

    // 为每个高亮点绘制所有需要显示的Marker
    @Override
    protected void drawMarkers(Canvas canvas) {
        // Markers are drawn only while the library's single mMarker is set, even though the views
        // drawn come from mMarkerViews.
        if (mMarker != null && isDrawMarkersEnabled() && valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];
                IBarDataSet set = ((BarData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                Entry e = ((BarData) mData).getEntryForHighlight(highlight);
                int entryIndex = set.getEntryIndex(e);
                // Skips entries beyond the animated part. With 10 entries and phaseX 0.5, an entry
                // at index 6 is skipped (6 > 5), while index 5 is drawn.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                    continue;

                float[] pos = getMarkerPosition(highlight);

                // Stacked bar sets are tested only against the horizontal bounds. All other sets
                // must have both coordinates inside the viewport.
                if (set instanceof BarDataSet && ((BarDataSet) set).isStacked() ? mViewPortHandler.isInBoundsX(pos[0]) :
                        mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    // While mMarkerViews is null no marker is drawn.
                    if (mMarkerViews == null) continue;
                    for (MV view : mMarkerViews) {
                        // Each view with isMarkerShow true receives the entry's data, refreshes
                        // its content, and is then placed at pos; views with isMarkerShow false
                        // are skipped.
                        if (mMarkerView != null && view.isMarkerShow()) {
                            mMarkerView.setMarkerData(view, e);
                            view.refreshContent(e, highlight);
                            mMarkerView.setMarkerPosition(view, canvas, pos);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (mChartHighlightListener != null) {
            // The external relation listener is reached only when a highlight listener is set, and
            // it gets the entry's x value with the current long-press state.
            mChartHighlightListener.onValueSelected(e, h, mIsLongPress, 1);
            if (mChartExternalRelationListener != null) {
                mChartExternalRelationListener.onChanged(e.getX(), mIsLongPress);
            }
        }
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // A single or double tap only fires click callbacks. Any other gesture end closes an
        // active long press.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            if (mChartClickListener != null) {
                mChartClickListener.onSingleClick();
            }
        } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.DOUBLE_TAP) {
            if (mChartClickListener != null) {
                mChartClickListener.onDoubleClick();
            }
        } else if (mChartHighlightListener != null && mIsLongPress) {
            // Cleared before the callbacks, so they see the chart already out of long-press mode.
            // Drag is set to true whatever it was before.
            mIsLongPress = false;

            setDragEnabled(true);
            enableScroll();

            mChartHighlightListener.onLongPressEnd();

            if (mChartExternalRelationListener != null) {
                mChartExternalRelationListener.onEndEvent();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // Without a highlight listener a long press does nothing, not even vibrate.
        if (mChartHighlightListener != null) {
            mIsLongPress = true;
            //缩放倍数大于1时长按禁止拖拽
            if (getScaleX() > 1) {
                setDragEnabled(false);
            } else {
                setDragEnabled(isDragEnabled());
            }
            disableScroll();

            BarData barData = (BarData) getData();
            Transformer transformer = getRendererXAxis().getTransformer();
            // Touch point, bar data and X transformer decide which highlights the long press
            // selects.
            Highlight[] selHighlight = HighlightHelper.getSelectedHighlights(me, barData, transformer, mIsCheckNaNPosition);
            mChartHighlightListener.onLongPressStart(selHighlight, 1);

            if (mChartExternalRelationListener != null) {
                // Uses the same inputs as the highlights, so the reported position matches them.
                Float xPosition = HighlightHelper.getSelectedPosition(me, barData, transformer, mIsCheckNaNPosition);
                mChartExternalRelationListener.onStartEvent(xPosition);
            }

            // 长按震动反馈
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
        // refresh copies this chart's touch matrix into each related chart and invalidates it, so
        // a pinch here zooms them all.
        if (mRelationCharts != null) {
            for (Chart mCombinedChart : mRelationCharts) {
                mCombinedChart.getViewPortHandler().refresh(getViewPortHandler().getMatrixTouch(), mCombinedChart, true);
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        // Same copy as in onChartScale, so panning keeps the related charts in step.
        if (mRelationCharts != null) {
            for (Chart mCombinedChart : mRelationCharts) {
                mCombinedChart.getViewPortHandler().refresh(getViewPortHandler().getMatrixTouch(), mCombinedChart, true);
            }
        }
    }

    /**
     * Called on every description draw, so it should be cheap.
     */
    protected abstract Description refreshDescription();

    @Override
    protected void drawDescription(Canvas c) {
        // The description is replaced before each draw, so changes made directly to mDescription
        // do not last past the next draw.
        mDescription = refreshDescription();
        super.drawDescription(c);
    }

}
