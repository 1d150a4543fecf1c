/*
 * Extends the bubble chart with several left and right Y axes, custom marker views, long-press
 * highlighting and linked charts that follow this one. Construction creates the axis renderers,
 * lets the subclass supply settings, and then registers the chart as its own value-selected and
 * gesture listener. Gesture callbacks drive a long-press flag that changes how selections are
 * reported and when drag and scroll are turned back on. Zoom and pan are copied to the related
 * charts by sharing the touch matrix, and every draw asks the subclass for fresh description text.
 */
package com.calnetor.common_chart.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calnetor.common_chart.VibrateHelper;
import com.calnetor.common_chart.axis.BaseXAxis;
import com.calnetor.common_chart.data.IBubble;
import com.calnetor.common_chart.data.IExtra;
import com.calnetor.common_chart.data.MPMaxMinPairs;
import com.calnetor.common_chart.highlight.HighlightHelper;
import com.calnetor.common_chart.highlight.IBarLineChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartClickListener;
import com.calnetor.common_chart.listener.OnChartExternalRelationListener;
import com.calnetor.common_chart.listener.OnChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartZoomListener;
import com.calnetor.common_chart.marker.BaseMarkerView;
import com.calnetor.common_chart.marker.IBarLineMarkerView;
import com.calnetor.common_chart.marker.IMarkerView;
import com.calnetor.common_chart.renderer.BaseXAxisRenderer;
import com.calnetor.common_chart.renderer.BaseYAxisRenderer;
import com.calnetor.common_chart.setting.IBarLineBaseSettings;
import com.github.mikephil.charting.charts.BubbleChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * 气泡图基类，支持多轴、长按高亮与关联图表联动
 */
@SuppressWarnings("rawtypes")
public abstract class BaseBubbleChart<MV extends BaseMarkerView> extends BubbleChart
        implements OnChartValueSelectedListener, OnChartGestureListener {

    private OnChartClickListener mChartClickListener;
    private OnChartExternalRelationListener mChartExternalRelationListener;
    private OnChartZoomListener mChartZoomListener;


    /**
     * 设置
     */
    private IBarLineBaseSettings mSettings;

    private IExtra mExtra;
    private IBubble mBubble;

    /**
     * 气泡信息
     */
    private IMarkerView<MV> mMarkerView;
    private List<MV> mMarkerViews;

    /**
     * 关联图表
     */
    private Chart[] mRelationCharts;

    /**
     * 长按
     */
    private OnChartHighlightListener mChartHighlightListener;
    private boolean mIsLongPress;
    private boolean mIsCheckNaNPosition;

    /**
     * One slot per possible Y axis index on each side, sized from mMaxYAxisCount in the
     * constructor.
     */
    private MPMaxMinPairs[] mLeftMaxMinPairs;
    private MPMaxMinPairs[] mRightMaxMinPairs;


    public BaseBubbleChart(Context context) {
        this(context, null, 0);
    }

    public BaseBubbleChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBubbleChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already run init(), so these arrays are created after the axis
        // renderers exist.
        mLeftMaxMinPairs = new MPMaxMinPairs[mMaxYAxisCount];
        mRightMaxMinPairs = new MPMaxMinPairs[mMaxYAxisCount];
        mIsLongPress = false;
        mIsCheckNaNPosition = false;
        // onSettings() runs before onImplementsSet(), so a subclass must call setSettings() inside
        // it for config() to be applied. Subclass field initializers have not run yet at this
        // point, so onSettings() cannot rely on them.
        onSettings();
        onImplementsSet();

    }

    @Override
    protected void init() {
        // super.init() builds the default axes and transformers; the replacements below reuse
        // them, so this order matters.
        super.init();
        BaseXAxis xAxis = new BaseXAxis();
        mXAxis = xAxis;
        // The X axis renderer maps values with the first left-axis transformer.
        mXAxisRenderer = new BaseXAxisRenderer(mViewPortHandler, xAxis,
                mLeftAxisTransformer[0]);
        // Each left and right Y axis gets its own renderer, paired by index with that axis and its
        // transformer.
        for (int i = 0; i < mAxisRendererLeft.length; i++) {
            mAxisRendererLeft[i] = new BaseYAxisRenderer(mViewPortHandler, getAxisLeft(i),
                    mLeftAxisTransformer[i]);
        }
        for (int i = 0; i < mAxisRendererRight.length; i++) {
            mAxisRendererRight[i] = new BaseYAxisRenderer(mViewPortHandler, getAxisRight(i),
                    mRightAxisTransformer[i]);
        }
    }



    protected abstract void onSettings();

    protected void setSettings(IBarLineBaseSettings settings) {
        mSettings = settings;
    }

    /**
     * With no settings supplied, configuration is skipped, but the two listener registrations
     * still happen.
     */
    private void onImplementsSet() {
        if (mSettings != null) {
            mSettings.config(this);
        }
        setOnChartValueSelectedListener(this);
        setOnChartGestureListener(this);
    }

    public void setLeftAxisValue(MPMaxMinPairs leftAxisValue) {
        throw null;
    }

    public void setRightAxisValue(MPMaxMinPairs rightAxisValue) {
        throw null;
    }

    public IExtra getExtra() {
        return mExtra;
    }



    public MPMaxMinPairs[] getLeftMaxMinPairs() {
        return mLeftMaxMinPairs;
    }

    public MPMaxMinPairs[] getRightMaxMinPairs() {
        return mRightMaxMinPairs;
    }

    public Chart[] getRelationCharts() {
        return mRelationCharts;
    }

    public void setRelationCharts(Chart[] relationCharts) {
        this.mRelationCharts = relationCharts;
    }

    /**
     * Each related chart receives the same highlight array; a null array of charts is ignored.
     */
    public void setRelationChartsHighlight(Highlight[] highlight) {
        Chart[] charts = getRelationCharts();
        if (charts != null) {
            for (Chart relationChart : charts) {
                relationChart.highlightValues(highlight);
            }
        }
    }

    /**
     * Has an effect only once data is set; datasets added later keep their own icon setting.
     */
    public void setDrawIcons(boolean isOpen) {
        if (mData != null) {
            for (IBubbleDataSet set : mData.getDataSets()) {
                set.setDrawIcons(isOpen);
            }
        }
    }

    public void setMarkerViewImp(IBarLineMarkerView<MV> markerView) {
        mMarkerView = markerView;
    }

    public void setMarkerViews(List<MV> markerViews) {
        mMarkerViews = markerViews;
    }

    public void setHighlighterImp(IBarLineChartHighlightListener highlighter) {
        mChartHighlightListener = highlighter;
    }

    public void setExtraImp(IExtra extra) {
        mExtra = extra;
    }

    public void setBubbleImp(IBubble bubble) {
        mBubble = bubble;
    }

    public void setOnChartClickListener(OnChartClickListener clickListener) {
        mChartClickListener = clickListener;
    }

    public void setOnChartHighlightListener(OnChartHighlightListener highlightListener) {
        mChartHighlightListener = highlightListener;
    }

    public void setOnChartExternalRelationListener(OnChartExternalRelationListener relationListener) {
        mChartExternalRelationListener = relationListener;
    }

    public void setOnChartZoomListener(OnChartZoomListener zoomListener) {
        this.mChartZoomListener = zoomListener;
    }

    /**
     * The flag is passed to HighlightHelper on long press to decide how NaN positions are handled
     * when the touch is mapped to values.
     */
    public void setCheckNaNPosition(boolean isCheck) {
        mIsCheckNaNPosition = isCheck;
    }




    // 重写
    @Override
    protected void drawDescription(Canvas canvas) {
        // The description is rebuilt before every draw, so text from refreshDescription() can
        // change between frames.
        mDescription = refreshDescription();
        super.drawDescription(canvas);
    }

    // 重写
    @Override
    protected void drawMarkers(Canvas c) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || mMarkerViews == null || !isDrawMarkersEnabled()
                || !valuesToHighlight())
            return;

        // The base marker field mMarker must be non-null for anything to be drawn, even though the
        // drawing itself goes through mMarkerViews.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            IBubbleDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(highlight);

            // Entries beyond the animated fraction are skipped. For example, with 10 entries and
            // phaseX 0.5, an entry at index 6 is above 5 and gets no marker.
            int entryIndex = set.getEntryIndex(e);

            // make sure entry not null
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            // Markers whose anchor point falls outside the content area are skipped.
            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;
            // 实现自定义的markerView
            for (MV markerView : mMarkerViews) {
                // Each visible marker view is filled with data, then refreshed with the highlight,
                // then positioned and drawn on the canvas. Hidden views are left untouched.
                if (mMarkerView != null && markerView.isMarkerShow()) {
                    mMarkerView.setMarkerData(markerView, e);
                    markerView.refreshContent(e, highlight);
                    mMarkerView.setMarkerPosition(markerView, c, pos);
                }
            }
        }
    }
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Taps are reported as clicks. Any other gesture that ends during a long press closes it
        // and restores dragging and parent scrolling.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            if (mChartClickListener != null) {
                mChartClickListener.onSingleClick();
            }
        } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.DOUBLE_TAP) {
            if (mChartClickListener != null) {
                mChartClickListener.onDoubleClick();
            }
        } else if (mChartHighlightListener != null && mIsLongPress) {
            mIsLongPress = false;
            // Drag is turned on unconditionally, even if it was off before the long press.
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
        // Nothing happens without a highlight listener, so the long-press flag stays false and
        // taps are reported as plain selections.
        if (mChartHighlightListener != null) {
            mIsLongPress = true;
            // This is the viewport's horizontal zoom. When zoomed in, drag is switched off so
            // moving the finger does not pan. Otherwise the drag setting is kept as it was.
            if (getScaleX() > 1) {
                setDragEnabled(false);
            } else {
                setDragEnabled(isDragEnabled());
            }
            // Stops parent views from taking the touch while the highlight follows the finger.
            disableScroll();
            BubbleData data = getBubbleData();
            Transformer transformer = getRendererXAxis().getTransformer();
            // The touch point is mapped to highlights through the X axis renderer's transformer.
            // The listener is told the dataset index is 0.
            Highlight[] selectedHighlights = HighlightHelper.getSelectedHighlights(me, data, transformer,
                    mIsCheckNaNPosition);
            mChartHighlightListener.onLongPressStart(selectedHighlights, 0);

            // 设置联动
            if (mChartExternalRelationListener != null) {
                // Related views receive the X position under the finger, which may be null as
                // returned by the helper.
                Float value = HighlightHelper.getSelectedPosition(me, data, transformer, mIsCheckNaNPosition);
                mChartExternalRelationListener.onStartEvent(value);
            }
            VibrateHelper.simpleVibrate(getContext(),50);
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
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        // Every related chart copies this chart's touch matrix, so it zooms exactly like this one
        // and redraws.
        if (mRelationCharts != null) {
            for (Chart relationChart : mRelationCharts) {
                Matrix touchMatrix = getViewPortHandler().getMatrixTouch();
                relationChart.getViewPortHandler().refresh(touchMatrix, relationChart, true);
            }
        }

        // The zoom listener is called only for multi-finger scaling. A factor of 1 means no change
        // on that axis, so that axis is not reported. For example, scaleX 1.2 with scaleY 1 calls
        // zoomX only.
        if (me.getPointerCount() >= 2) {
            if (scaleX != 1f) {
                if (mChartZoomListener != null) {
                    mChartZoomListener.zoomX(scaleX);
                }
            }
            if (scaleY != 1f) {
                if (mChartZoomListener != null) {
                    mChartZoomListener.zoomY(scaleY);
                }
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        // Panning is shared the same way as zooming, by handing the touch matrix to each related
        // chart.
        if (mRelationCharts != null) {
            for (Chart relationChart : mRelationCharts) {
                Matrix touchMatrix = getViewPortHandler().getMatrixTouch();
                relationChart.getViewPortHandler().refresh(touchMatrix, relationChart, true);
            }
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // 单击响应
        if (mChartHighlightListener != null) {
            // The current long-press flag lets the listener tell a plain tap selection from a
            // selection made while the finger is held down.
            mChartHighlightListener.onValueSelected(e, h, mIsLongPress, 0);

            // 设置联动
            if (mChartExternalRelationListener != null) {
                // Related views are told only the entry's X value, together with the long-press
                // state.
                mChartExternalRelationListener.onChanged(e.getX(), mIsLongPress);
            }
        }
    }

    @Override
    public void onNothingSelected() {
        // 无响应
    }
    /*<-------------------------------------- 添加设置的实现 -------------------------------------->*/

    // 添加 - 图表标题动态数据
    // 描述文字
    protected abstract Description refreshDescription();
}
