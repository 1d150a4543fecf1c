// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.MarkerView;
import com.github.mikephil.charting.utils.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/** View holding the data, the x axis, the view port, highlights and marker. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup implements ChartInterface {
    public static final String LOG_TAG = "MPAndroidChart";

    protected boolean mLogEnabled = false;
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ChartTouchListener mChartTouchListener;
    private String mNoDataText = "No chart data available.";
    private OnChartGestureListener mGestureListener;
    protected DataRenderer mRenderer;
    protected IHighlighter mHighlighter;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    private float mExtraTopOffset = 0f, mExtraRightOffset = 0f, mExtraBottomOffset = 0f, mExtraLeftOffset = 0f;
    protected boolean mOffsetsCalculated = false;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;
    protected ArrayList<Runnable> mJobs = new ArrayList<>();

    // ---- MPAndroidChart 1.x members (legacy callers; used when the data has x labels) ----
    protected float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    /** The canvas of the current draw pass. */
    protected Canvas mDrawCanvas;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;
    protected Paint mLegendLabelPaint;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected Legend mLegend;
    protected boolean mDrawLegend = true;
    protected boolean mDrawYValues = true;
    protected boolean mHighlightEnabled = true;
    protected String mUnit = "";
    protected boolean mDrawUnitsInChart = false;
    protected ValueFormatter mValueFormatter;
    protected MarkerView mMarkerView;
    /** 1.x touch listener set by subclasses; used instead of the default one when set. */
    protected ChartTouchListener mListener;
    protected com.github.mikephil.charting.interfaces.OnChartValueSelectedListener mLegacySelectionListener;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegend = new Legend();
    }

    /** True when the data was built the 1.x way (x labels plus entries at x indices). */
    protected boolean isLegacyData() {
        return mData != null && mData.getXVals() != null;
    }

    public void setDescription(String desc) { mDescription.setText(desc); }
    public void setDrawYValues(boolean enabled) { mDrawYValues = enabled; }
    public void setDrawLegend(boolean enabled) { mDrawLegend = enabled; }
    public Legend getLegend() { return mLegend; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueTextSize(float sizeDp) { mValuePaint.setTextSize(Utils.convertDpToPixel(sizeDp)); }
    public void setUnit(String unit) { mUnit = unit == null ? "" : unit; }
    public void setDrawUnitsInChart(boolean enabled) { mDrawUnitsInChart = enabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    public void setMarkerView(MarkerView v) { mMarkerView = v; }
    public MarkerView getMarkerView() { return mMarkerView; }
    public float getOffsetLeft() { return mOffsetLeft; }
    public float getOffsetTop() { return mOffsetTop; }
    public float getOffsetRight() { return mOffsetRight; }
    public float getOffsetBottom() { return mOffsetBottom; }

    public void setOnChartValueSelectedListener(com.github.mikephil.charting.interfaces.OnChartValueSelectedListener l) {
        mLegacySelectionListener = l;
    }

    public DataSet<? extends Entry> getDataSetByIndex(int index) {
        return mData == null ? null : (DataSet<? extends Entry>) mData.getDataSetByIndex(index);
    }

    /** Paint by number: 10 draws the data, 11 the values, 12 the legend labels. */
    public Paint getPaint(int which) {
        // Any number other than 11 and 12 gives the render paint here, and 11 gives the value
        // paint. MPAndroidChart's chart returns its description paint for 11 and null for a number
        // it has no paint for.
        switch (which) {
            case 11: return mValuePaint;
            case 12: return mLegendLabelPaint;
            default: return mRenderPaint;
        }
    }

    /** Text of a drawn value: the 1.x formatter's, else the number with the unit. */
    protected String formatValue(float value) {
        if (mValueFormatter != null) return mValueFormatter.getFormattedValue(value);
        return Utils.formatNumber(value, 1, false) + (mDrawUnitsInChart ? mUnit : "");
    }

    /** Fills the legend from the data: x labels for one set, set labels otherwise. */
    protected void prepareLegend() {
        if (mData == null) return;
        int n = mData.getDataSetCount();
        DataSet<? extends Entry> first = getDataSetByIndex(0);
        boolean perX = n == 1 && mData.getXVals() != null && first != null;
        int count = perX ? mData.getXValCount() : n;
        String[] labels = new String[count];
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            labels[i] = perX ? mData.getXVals().get(i) : getDataSetByIndex(i).getLabel();
            colors[i] = perX ? first.getColor(i) : getDataSetByIndex(i).getColor();
        }
        mLegend.setEntries(labels, colors);
    }

    /** Legend as a column of colour forms and labels; centred for PIECHART_CENTER, else below left. */
    protected void drawLegend(Canvas c) {
        if (!mDrawLegend || mLegend == null || mLegend.getPosition() == Legend.LegendPosition.NONE) return;
        prepareLegend();
        String[] labels = mLegend.getLabels();
        int[] colors = mLegend.getColors();
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        float form = mLegend.getFormSize(), space = mLegend.getFormToTextSpace();
        float line = Math.max(form, Utils.getLineHeight(mLegendLabelPaint)) * 1.2f;
        float width = form + space + mLegend.getMaximumEntryLength(mLegendLabelPaint);
        float x, y;
        if (mLegend.getPosition() == Legend.LegendPosition.PIECHART_CENTER) {
            x = (getWidth() - width) / 2f;
            y = (getHeight() - line * labels.length) / 2f;
        } else {
            x = mOffsetLeft;
            y = getHeight() - line * labels.length;
        }
        for (int i = 0; i < labels.length; i++) {
            mRenderPaint.setColor(colors[i]);
            float cy = y + line * i + line / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) c.drawCircle(x + form / 2f, cy, form / 2f, mRenderPaint);
            else c.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mRenderPaint);
            if (labels[i] != null) c.drawText(labels[i], x + form + space, cy + Utils.calcTextHeight(mLegendLabelPaint, "Q") / 2f, mLegendLabelPaint);
        }
    }

    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        if (data == null) return;
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        for (IDataSet set : mData.getDataSets()) {
            if (set.needsFormatter() || set.getValueFormatter() == mDefaultValueFormatter) set.setValueFormatter(mDefaultValueFormatter);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(null);
        invalidate();
    }

    public void clearValues() {
        if (mData != null) mData.clearValues();
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void calcMinMax();

    protected void setupDefaultFormatter(float min, float max) {
        float reference;
        if (mData == null || mData.getEntryCount() < 2) reference = Math.max(Math.abs(min), Math.abs(max));
        else reference = Math.abs(max - min);
        mDefaultValueFormatter.setup(Utils.getDecimals(reference));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled()) return;
        String text = mDescription.getText();
        if (text == null || text.isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        MPPointF position = mDescription.getPosition();
        float x = position == null ? getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset() : position.x;
        float y = position == null ? getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset() : position.y;
        c.drawText(text, x, y, mDescPaint);
    }

    public float getMaxHighlightDistance() { return mMaxHighlightDistance; }
    public void setMaxHighlightDistance(float distDp) { mMaxHighlightDistance = Utils.convertDpToPixel(distDp); }
    public Highlight[] getHighlighted() { return mIndicesToHighlight; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    protected void setLastHighlighted(Highlight[] highs) {
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(highs == null || highs.length == 0 ? null : highs[0]);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) { highlightValue(x, dataSetIndex, true); }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) highlightValue(null, callListener);
        else highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
    }

    public void highlightValue(Highlight high) { highlightValue(high, false); }

    /** Sets one highlight (null clears) and tells the selection listener when asked. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        setLastHighlighted(mIndicesToHighlight);
        boolean selected = valuesToHighlight();
        if (callListener && mSelectionListener != null) {
            if (!selected) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high);
        }
        if (callListener && mLegacySelectionListener != null) {
            if (!selected) mLegacySelectionListener.onNothingSelected();
            else mLegacySelectionListener.onValueSelected(e, high.getDataSetIndex());
        }
        // 1.x: with highlighting off the listener still hears the tap, but nothing stays marked
        if (!mHighlightEnabled && isLegacyData()) mIndicesToHighlight = null;
        invalidate();
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mHighlighter == null) return null;
        return mHighlighter.getHighlight(x, y);
    }

    public void setOnTouchListener(ChartTouchListener l) { mChartTouchListener = l; }
    public ChartTouchListener getOnTouchListener() { return mChartTouchListener; }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        // Every highlighted entry that is found and lies inside the content area gets a marker.
        // MPAndroidChart also skips an entry whose index lies beyond the part of its set that the
        // x animation phase has reached, so a marker can show here before its point is animated
        // in.
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    public ChartAnimator getAnimator() { return mAnimator; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef)); }
    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }
    public void animateXY(int durationMillisX, int durationMillisY) { mAnimator.animateXY(durationMillisX, durationMillisY); }
    public XAxis getXAxis() { return mXAxis; }
    @Override public IValueFormatter getDefaultValueFormatter() { return mDefaultValueFormatter; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public float getYMax() { return mData.getYMax(); }
    public float getYMin() { return mData.getYMin(); }
    @Override public float getXChartMax() { return mXAxis.mAxisMaximum; }
    @Override public float getXChartMin() { return mXAxis.mAxisMinimum; }
    @Override public float getXRange() { return mXAxis.mAxisRange; }
    @Override public MPPointF getCenterOfView() { return new MPPointF(getWidth() / 2f, getHeight() / 2f); }
    @Override public MPPointF getCenterOffsets() { return mViewPortHandler.getContentCenter(); }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left); setExtraTopOffset(top); setExtraRightOffset(right); setExtraBottomOffset(bottom);
    }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setLogEnabled(boolean enabled) { mLogEnabled = enabled; }
    public boolean isLogEnabled() { return mLogEnabled; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Description getDescription() { return mDescription; }
    public boolean isDrawMarkersEnabled() { return mDrawMarkers; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public void setHighlighter(IHighlighter highlighter) { mHighlighter = highlighter; }
    public IHighlighter getHighlighter() { return mHighlighter; }
    @Override public RectF getContentRect() { return mViewPortHandler.getContentRect(); }
    public void disableScroll() { ViewParent p = getParent(); if (p != null) p.requestDisallowInterceptTouchEvent(true); }
    public void enableScroll() { ViewParent p = getParent(); if (p != null) p.requestDisallowInterceptTouchEvent(false); }
    public T getData() { return mData; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public void addViewportJob(Runnable job) { if (mViewPortHandler.hasChartDimens()) post(job); else mJobs.add(job); }
    @Override public int getMaxVisibleCount() { return 100; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ChartTouchListener l = mListener != null ? mListener : mChartTouchListener;
        if (l == null || mData == null || !mTouchEnabled) return super.onTouchEvent(event);
        return l.onTouch(this, event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
            for (Runnable r : mJobs) post(r);
            mJobs.clear();
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
