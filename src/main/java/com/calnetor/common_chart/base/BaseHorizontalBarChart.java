/*
 * Abstract horizontal bar chart view on MPAndroidChart's HorizontalBarChart that registers itself
 * as its own value-selected and gesture listener and turns those library callbacks into click,
 * highlight and long-press callbacks. The constructor first sizes the per-axis max, min and base
 * arrays, then calls the subclass hook onSettings, then applies any settings stored by setSettings
 * and registers the listeners. Settings therefore take effect at construction only when
 * setSettings is called inside onSettings. Each draw rebuilds the description from the subclass
 * and draws markers through mMarkerView for every shown view in mMarkerViews. Zoom and pan are
 * copied onto linked charts, and a long press locks drag and scrolling until the next gesture that
 * is not a tap ends.
 */
package com.calnetor.common_chart.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calnetor.common_chart.ChartTheme;
import com.calnetor.common_chart.VibrateHelper;
import com.calnetor.common_chart.axis.BaseXAxis;
import com.calnetor.common_chart.data.IBar;
import com.calnetor.common_chart.data.IExtra;
import com.calnetor.common_chart.data.MPMaxMinPairs;
import com.calnetor.common_chart.highlight.HighlightHelper;
import com.calnetor.common_chart.highlight.IBarLineChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartClickListener;
import com.calnetor.common_chart.listener.OnChartHighlightListener;
import com.calnetor.common_chart.marker.BaseMarkerView;
import com.calnetor.common_chart.marker.IBarLineMarkerView;
import com.calnetor.common_chart.marker.IMarkerView;
import com.calnetor.common_chart.renderer.BaseXAxisRendererHorizontalBarChart;
import com.calnetor.common_chart.setting.IBarLineBaseSettings;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHorizontalBarChart<MV extends BaseMarkerView> extends HorizontalBarChart
        implements OnChartValueSelectedListener, OnChartGestureListener
{
    private IMarkerView<MV> mMarkerView;
    private List<MV> mMarkerViews = new ArrayList<>();
    private IExtra mExtra;
    private IBar mBar;
    private OnChartClickListener mChartClickListener;
    private OnChartHighlightListener mChartHighlightListener;
    /**
     * Per-axis upper bounds, indexed by axis number; every slot stays null until one of the
     * setters fills it.
     */
    private Float[] mLeftMaxValue;
    private Float[] mLeftMinValue;
    private Float[] mLeftBaseValue;//left base value data
    private Float[] mRightMaxValue;
    private Float[] mRightMinValue;
    private Float[] mRightBaseValue;//right base value data
    private boolean mIsLongPress;
    private boolean mIsCheckNaNPosition;//判断强化交互是否判断 数值所在位置是NaN的点，大部分情况下都有数值的
    private ChartTheme mTheme = ChartTheme.DEFAULT;
    //联动图标
    private Chart[] mRelationCharts;
    /**
     * Read once, in onImplementsSet at the end of construction, so later calls to setSettings do
     * not reconfigure the chart.
     */
    private IBarLineBaseSettings mSettings;
    public BaseHorizontalBarChart(Context context) {
        this(context,  null);
    }

    public BaseHorizontalBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The arrays are sized after super() returns, using mMaxYAxisCount inherited from the
        // parent chart, so each has one slot per supported Y axis.
        mLeftMaxValue = new Float[mMaxYAxisCount];
        mLeftMinValue = new Float[mMaxYAxisCount];
        mLeftBaseValue = new Float[mMaxYAxisCount];
        mRightMaxValue = new Float[mMaxYAxisCount];
        mRightMinValue = new Float[mMaxYAxisCount];
        mRightBaseValue = new Float[mMaxYAxisCount];
        mIsLongPress = false;
        mIsCheckNaNPosition = false;
        // onSettings runs after the arrays exist, so a subclass may already set axis values there,
        // and before onImplementsSet, which reads mSettings.
        onSettings();
        onImplementsSet();
    }

    @Override
    protected void init() {
        // super.init() runs first so that mViewPortHandler and the left transformers exist before
        // the custom renderer is built from them.
        super.init();
        BaseXAxis axis = new BaseXAxis();
        mXAxis = axis;

        // X-axis labels are laid out with the first left-axis transformer.
        mXAxisRenderer = new BaseXAxisRendererHorizontalBarChart(mViewPortHandler, axis, mLeftAxisTransformer[0], this);
    }

    private void onImplementsSet() {
        if (mSettings != null) {
            mSettings.config(this);
        }
        // The library holds a single listener of each kind, so replacing either one later stops
        // the callbacks below from being reached.
        setOnChartValueSelectedListener(this);
        setOnChartGestureListener(this);
    }

    protected abstract void onSettings();
    protected void setSettings(IBarLineBaseSettings settings) {
        mSettings = settings;
    }
    protected abstract Description refreshDescription();

    //---------------------------纵坐标轴的值-------------------------------------------//

    /**
     * set left axis min、max、base value
     * @param param
     */
    public void setLeftAxisValue(MPMaxMinPairs param) {
        if (null != param) {
            // MPMaxMinPairs writes its values straight into the three arrays; a null param leaves
            // them unchanged.
            param.setToEntry(mLeftMaxValue, mLeftMinValue, mLeftBaseValue);
        }
    }

    public void setRightAxisValue(MPMaxMinPairs param) {
        if (null != param) {
            param.setToEntry(mRightMaxValue, mRightMinValue, mRightBaseValue);
        }
    }

    /**
     * set left axis min、max、base value
     * @deprecated  index-based. not recommend to use.
     * @param axisIndex
     * @param param
     */
    @Deprecated
    public void setLeftAxisValue(int axisIndex, MPMaxMinPairs param) {
        // An index outside 0 to mMaxYAxisCount-1, or a null param, is ignored without error.
        if (axisIndex >= 0 && axisIndex < mMaxYAxisCount
                && null != param) {
            mLeftMaxValue[axisIndex] = param.maxValue;
            mLeftMinValue[axisIndex] = param.minValue;
            mLeftBaseValue[axisIndex] = param.base;
        }
    }

    /**
     * @deprecated  index-based. not recommend to use.
     * @param axisIndex
     * @param param
     */
    @Deprecated
    public void setRightAxisValue(int axisIndex, MPMaxMinPairs param) {
        if (axisIndex >= 0 && axisIndex < mMaxYAxisCount
                && null != param) {
            mRightMaxValue[axisIndex] = param.maxValue;
            mRightMinValue[axisIndex] = param.minValue;
            mRightBaseValue[axisIndex] = param.base;
        }
    }

    /**
     * set left axis min、max、base value
     * @param axisIndex
     * @param maxValue
     * @param minValue
     * @param baseValue
     */
    public void setLeftAxisValue(int axisIndex, Float maxValue, Float minValue, Float baseValue) {
        // Unlike the deprecated overload there is no range check, so an axisIndex outside the
        // array length throws ArrayIndexOutOfBoundsException.
        mLeftMaxValue[axisIndex] = maxValue;
        mLeftMinValue[axisIndex] = minValue;
        mLeftBaseValue[axisIndex] = baseValue;
    }

    /**
     * set right axis min、max、base value
     * @param axisIndex
     * @param maxValue
     * @param minValue
     * @param baseValue
     */
    public void setRightAxisValue(int axisIndex, Float maxValue, Float minValue, Float baseValue) {
        mRightMaxValue[axisIndex] = maxValue;
        mRightMinValue[axisIndex] = minValue;
        mRightBaseValue[axisIndex] = baseValue;
    }

    public IExtra getExtra() {
        return mExtra;
    }

    //---------------------------对外Getter方法-------------------------------------------//

    public ChartTheme getTheme() {
        return mTheme;
    }

    public Float[] getLeftMaxValue() {
        // The live array is returned, so a caller writing into it changes the values this chart
        // holds.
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

    public void setRelationCharts(Chart[] charts) {
        mRelationCharts = charts;
    }

    public void setRelationChartsHighlight(Highlight[] highlights){
        // Each linked chart receives the same highlight array, so all of them mark the same
        // positions.
        Chart[] charts = getRelationCharts();
        //联动高亮
        if (null != charts) {
            for (Chart item : charts) {
                item.highlightValues(highlights);
            }
        }
    }

    public void setDrawIcons(boolean bDraw){
        // Only the data sets already loaded are changed; data assigned later keeps its own icon
        // setting, and with no data nothing happens.
        BarData data = (BarData)mData;
        if (data != null) {
            for (IBarDataSet set : data.getDataSets()) {
                set.setDrawIcons(bDraw);
            }
        }
    }

    @Deprecated
    public void setMarkerView(IMarkerView<MV> markerView){
        this.mMarkerView = markerView;
    }

    public void setMarkerViewImp(IBarLineMarkerView<MV> markerView){
        // Both marker setters write the same field, so whichever is called last wins.
        this.mMarkerView = markerView;
    }

    public void setMarkerViews(List<MV> markerViews){
        this.mMarkerViews = markerViews;
    }

    public void setHighlighterImp(IBarLineChartHighlightListener highlightListener){
        // This shares its field with setOnChartHighlightListener; the last of the two calls
        // decides which listener receives highlight and long-press events.
        mChartHighlightListener = highlightListener;
    }

    public void setExtraImp(IExtra impl){
        mExtra = impl;
    }

    public void setBarImp(IBar impl){
        mBar = impl;
    }

    /***
     * set OnChartClickListener
     * @param listener
     */
    public void setOnChartClickListener(OnChartClickListener listener) {
        this.mChartClickListener = listener;
    }

    public void setOnChartHighlightListener(OnChartHighlightListener listener) {
        this.mChartHighlightListener = listener;
    }

    public void setCheckNaNPosition(boolean bChecked){
        mIsCheckNaNPosition = bChecked;
    }

    @Override
    protected void drawDescription(Canvas c) {
        // The description is rebuilt from the subclass on every draw, so it can follow the current
        // data.
        mDescription = refreshDescription();
        super.drawDescription(c);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            IBarDataSet set = ((BarData) mData).getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = ((BarData) mData).getEntryForHighlight(highlight);

            int entryIndex = set.getEntryIndex(e);

            // During an entry animation only bars already revealed get a marker: with 10 entries
            // and phaseX 0.5, an entry at index 8 is skipped because 8 > 5.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            float[] pos = getMarkerPosition(highlight);

            // For stacked sets only the X bound is checked, because the position of a whole
            // stacked bar may fall outside the Y range while the bar is visible.
            boolean inBounds = set instanceof BarDataSet && ((BarDataSet) set).isStacked() ?
                    mViewPortHandler.isInBoundsX(pos[0]) : mViewPortHandler.isInBounds(pos[0], pos[1]);

            if (!inBounds) {
                continue;
            }

            // Each marker view with isMarkerShow true is filled, refreshed and placed for this
            // entry; if mMarkerView is null, no marker is drawn.
            for(MV item : mMarkerViews){
                if(mMarkerView != null && item.isMarkerShow()){
                    mMarkerView.setMarkerData(item, e);
                    item.refreshContent(e, highlight);
                    mMarkerView.setMarkerPosition(item, canvas, pos);
                }

            }
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        if(mChartHighlightListener != null){
            // mIsLongPress tells the listener whether this selection happened while a long press
            // was active.
            mChartHighlightListener.onValueSelected(entry, highlight, mIsLongPress, 1);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartGestureStart(MotionEvent me0, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Single and double taps only report clicks; they do not end a long press.
        if(lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            if(mChartClickListener != null){
                mChartClickListener.onSingleClick();
            }
        }
        else if (lastPerformedGesture == ChartTouchListener.ChartGesture.DOUBLE_TAP){
            if(mChartClickListener != null){
                mChartClickListener.onDoubleClick();
            }
        }
        else
        {
            if (mChartHighlightListener != null && mIsLongPress)
            {
                // Any gesture other than a single or double tap that follows a long press ends
                // it, which restores drag and scrolling before the listener is told.
                mIsLongPress = false;
                setDragEnabled(true);
                enableScroll();
                mChartHighlightListener.onLongPressEnd();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (mChartHighlightListener != null)
        {
            mIsLongPress = true;
            // When zoomed in, drag is turned off so that moving the finger changes the selection
            // instead of panning; otherwise drag is left as it was.
            if (getScaleX() > 1)
            {
                setDragEnabled(false);
            }
            else
            {
                setDragEnabled(isDragEnabled());
            }
            // The parent view is kept from taking over the touch while the long press is active;
            // enableScroll in onChartGestureEnd releases it.
            disableScroll();
            // The highlights come from the touch point, mapped through the X-axis transformer;
            // mIsCheckNaNPosition decides whether positions with NaN values are considered.
            Highlight mHighlights[] = HighlightHelper.getSelectedHighlights(me, (BarData) getData(), getRendererXAxis().getTransformer(), mIsCheckNaNPosition);
            mChartHighlightListener.onLongPressStart(mHighlights, 1);
            VibrateHelper.simpleVibrate(getContext(), 50);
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
        if (mRelationCharts != null)
        {
            for (Chart item : mRelationCharts)
            {
                // The touch matrix holds this chart's zoom and pan, so copying it makes each
                // linked chart show the same window; refresh with true also redraws that chart.
                Matrix matrix = getViewPortHandler().getMatrixTouch();
                item.getViewPortHandler().refresh(matrix, item, true);
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        if (mRelationCharts != null)
        {
            for (Chart item : mRelationCharts)
            {
                // Panning is mirrored the same way as scaling, so the linked charts stay aligned
                // during both gestures.
                Matrix matrix = getViewPortHandler().getMatrixTouch();
                item.getViewPortHandler().refresh(matrix, item, true);
            }
        }
    }
}
