// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

/**
 * Chart with an x axis and several y axes per side (left/right axis i, each with its own
 * transformer and renderer), zoom and pan.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {
    /** Number of y axes on each side. */
    protected int mMaxYAxisCount;
    protected YAxis[] mAxisLeft;
    protected YAxis[] mAxisRight;
    protected YAxisRenderer[] mAxisRendererLeft;
    protected YAxisRenderer[] mAxisRendererRight;
    protected Transformer[] mLeftAxisTransformer;
    protected Transformer[] mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mClipValuesToContent = false;
    protected float mMinOffset = 15.f;

    // ---- MPAndroidChart 1.x members: value range, labels and grid of data built with x labels ----
    protected float mYChartMin = 0f, mYChartMax = 0f, mDeltaY = 1f;
    protected float mXChartMin = 0f, mDeltaX = 1f;
    protected boolean mFixedYValues = false;
    /** Maps values (x index, y) to pixels for the 1.x drawing; shares the touch matrix. */
    protected Transformer mTrans;
    protected XLabels mXLabels = new XLabels();
    protected YLabels mYLabels = new YLabels();
    protected Paint mXLabelPaint, mYLabelPaint, mGridPaint, mHighlightPaint;
    protected boolean mDrawXLabels = true, mDrawYLabels = true, mStartAtZero = true, mDrawBorder = true;
    protected boolean mDrawVerticalGrid = true, mDrawHorizontalGrid = true, mHighlightIndicatorEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected boolean m3DEnabled = false, mDrawValuesForWholeStack = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mMaxYAxisCount = 2;
        int n = mMaxYAxisCount;
        mAxisLeft = new YAxis[n];
        mAxisRight = new YAxis[n];
        mLeftAxisTransformer = new Transformer[n];
        mRightAxisTransformer = new Transformer[n];
        mAxisRendererLeft = new YAxisRenderer[n];
        mAxisRendererRight = new YAxisRenderer[n];
        for (int i = 0; i < n; i++) {
            mAxisLeft[i] = new YAxis(YAxis.AxisDependency.LEFT);
            mAxisRight[i] = new YAxis(YAxis.AxisDependency.RIGHT);
            if (i > 0) {
                mAxisLeft[i].setEnabled(false);
                mAxisRight[i].setEnabled(false);
            }
            mLeftAxisTransformer[i] = new Transformer(mViewPortHandler);
            mRightAxisTransformer[i] = new Transformer(mViewPortHandler);
            mAxisRendererLeft[i] = new YAxisRenderer(mViewPortHandler, mAxisLeft[i], mLeftAxisTransformer[i]);
            mAxisRendererRight[i] = new YAxisRenderer(mViewPortHandler, mAxisRight[i], mRightAxisTransformer[i]);
        }
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer[0]);
        setHighlighter(new ChartHighlighter(this));
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mTrans = mLeftAxisTransformer[0];
        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        mXLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mXLabelPaint.setColor(Color.BLACK);
        mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mYLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mHighlightPaint = new Paint();
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
    }

    // ---- MPAndroidChart 1.x ----

    /** Y range from the data (unless fixed by setYRange), padded; x range is the x index count. */
    protected void calcMinMax(boolean fixedValues) {
        if (!fixedValues) {
            float min = mData.getYMin(), max = mData.getYMax();
            if (min > max) { min = 0f; max = 0f; }
            if (mStartAtZero) {
                min = Math.min(0f, min);
                max = Math.max(0f, max);
            }
            float pad = Math.abs(max - min) / 10f;
            if (pad == 0f) pad = Math.max(1f, Math.abs(max) / 10f);
            mYChartMax = max + pad;
            mYChartMin = mStartAtZero && min >= 0f ? 0f : min - pad;
        }
        mDeltaY = Math.abs(mYChartMax - mYChartMin);
        mXChartMin = 0f;
        mDeltaX = Math.max(1f, mData.getXValCount() - 1);
    }

    /** Fixes the y range (kept when data changes); the lower bound may be the current one. */
    public void setYRange(float minY, float maxY, boolean invalidate) {
        mFixedYValues = true;
        mYChartMin = minY;
        mYChartMax = maxY;
        mDeltaY = Math.abs(maxY - minY);
        if (minY < 0) mStartAtZero = false;
        if (invalidate) invalidate();
    }

    /** Y label values: labelCount steps from min to max. */
    protected void prepareYLabels() {
        int n = mYLabels.getLabelCount();
        float[] entries = new float[n];
        for (int i = 0; i < n; i++) entries[i] = mYChartMin + mDeltaY * i / (n - 1);
        mYLabels.mEntries = entries;
    }

    /** Step between drawn x labels so that labels do not overlap. */
    protected void calcModulus() {
        if (!mXLabels.isAdjustXLabelsEnabled() || mData.getXValCount() == 0) {
            mXLabels.mXAxisLabelModulus = 1;
            return;
        }
        float widest = 1f;
        for (String s : mData.getXVals()) widest = Math.max(widest, Utils.calcTextWidth(mXLabelPaint, s));
        float width = Math.max(1f, mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX());
        int fit = Math.max(1, (int) (width / (widest * 1.5f)));
        mXLabels.mXAxisLabelModulus = Math.max(1, (int) Math.ceil(mData.getXValCount() / (float) fit));
    }

    protected void legacyCalculateOffsets() {
        float min = Utils.convertDpToPixel(11f);
        float ylabel = mDrawYLabels ? Utils.calcTextWidth(mYLabelPaint, mYLabels.getLongestLabel() + (mDrawUnitsInChart ? mUnit : "")) + min / 2f : 0f;
        float xlabel = mDrawXLabels ? Utils.calcTextHeight(mXLabelPaint, "Q") * 2f : 0f;
        YLabels.YLabelPosition yp = mYLabels.getPosition();
        XLabels.XLabelPosition xp = mXLabels.getPosition();
        mOffsetLeft = Math.max(min, yp != YLabels.YLabelPosition.RIGHT ? ylabel : 0f);
        mOffsetRight = Math.max(min, yp != YLabels.YLabelPosition.LEFT ? ylabel : 0f);
        mOffsetTop = Math.max(min, xp != XLabels.XLabelPosition.BOTTOM ? xlabel : 0f);
        mOffsetBottom = Math.max(min, xp != XLabels.XLabelPosition.TOP ? xlabel : 0f);
        if (mDrawLegend && mLegend.getPosition() != com.github.mikephil.charting.utils.Legend.LegendPosition.NONE) {
            mOffsetBottom += mLegend.getTextSize() * 2f;
        }
        prepareContentRect();
        prepareMatrix();
    }

    /** Content rect from the 1.x offsets. */
    protected void prepareContentRect() {
        mViewPortHandler.restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
    }

    /** Value matrix from the 1.x ranges, for mTrans and the other transformers (used by touch). */
    protected void prepareMatrix() {
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mLeftAxisTransformer[i].prepareMatrixValuePx(mXChartMin, mDeltaX, mDeltaY, mYChartMin);
            mRightAxisTransformer[i].prepareMatrixValuePx(mXChartMin, mDeltaX, mDeltaY, mYChartMin);
            mLeftAxisTransformer[i].prepareMatrixOffset(false);
            mRightAxisTransformer[i].prepareMatrixOffset(false);
        }
        mXAxis.mAxisMinimum = mXChartMin;
        mXAxis.mAxisMaximum = mXChartMin + mDeltaX;
        mXAxis.mAxisRange = mDeltaX;
    }

    protected boolean isOffContentLeft(float p) { return p < mViewPortHandler.contentLeft(); }
    protected boolean isOffContentRight(float p) { return p > mViewPortHandler.contentRight(); }

    /** Pixel position of an entry. */
    public PointF getPosition(Entry e) {
        float[] pts = {e.getXIndex(), e.getVal()};
        mTrans.pointValuesToPixel(pts);
        return new PointF(pts[0], pts[1]);
    }

    /** One 1.x draw pass: grid, data, highlight, labels, values, legend, description, marker. */
    protected void drawLegacy(Canvas canvas) {
        mDrawCanvas = canvas;
        mPhaseX = mAnimator.getPhaseX();
        mPhaseY = mAnimator.getPhaseY();
        calcMinMax(mFixedYValues);
        prepareYLabels();
        calculateOffsets();
        calcModulus();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        drawGrid(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData();
        drawLegacyHighlights(canvas);
        canvas.restoreToCount(clip);
        if (mDrawBorder) canvas.drawRect(mViewPortHandler.getContentRect(), mGridPaint);
        if (mDrawXLabels) {
            float h = Utils.calcTextHeight(mXLabelPaint, "Q");
            XLabels.XLabelPosition xp = mXLabels.getPosition();
            if (xp != XLabels.XLabelPosition.TOP) drawXLabels(mViewPortHandler.contentBottom() + h * 1.5f);
            if (xp != XLabels.XLabelPosition.BOTTOM) drawXLabels(mViewPortHandler.contentTop() - h * 0.5f);
        }
        if (mDrawYLabels) drawYLabels();
        if (mDrawYValues && mData.getEntryCount() <= mMaxVisibleCount) drawValues();
        drawLegend(canvas);
        drawDescription(canvas);
        drawLegacyMarker(canvas);
    }

    protected void drawGrid(Canvas c) {
        float[] pt = new float[2];
        if (mDrawHorizontalGrid) {
            for (float v : mYLabels.mEntries) {
                pt[0] = 0f; pt[1] = v;
                mTrans.pointValuesToPixel(pt);
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mGridPaint);
            }
        }
        if (mDrawVerticalGrid) {
            for (int i = 0; i < mData.getXValCount(); i += mXLabels.mXAxisLabelModulus) {
                pt[0] = i; pt[1] = 0f;
                mTrans.pointValuesToPixel(pt);
                if (pt[0] >= mViewPortHandler.contentLeft() && pt[0] <= mViewPortHandler.contentRight()) {
                    c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mGridPaint);
                }
            }
        }
    }

    /** Draws the data; the line and bar charts fill this in. */
    protected void drawData() {
    }

    protected void drawXLabels(float yPos) {
        float[] pt = new float[2];
        for (int i = 0; i < mData.getXValCount(); i += mXLabels.mXAxisLabelModulus) {
            pt[0] = mXLabels.isCenterXLabelsEnabled() ? i + 0.5f : i;
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            if (pt[0] < mViewPortHandler.contentLeft() - 1 || pt[0] > mViewPortHandler.contentRight() + 1) continue;
            String label = mData.getXVals().get(i);
            if (mXLabels.isAvoidFirstLastClippingEnabled()) {
                float w = Utils.calcTextWidth(mXLabelPaint, label) / 2f;
                pt[0] = Math.max(w, Math.min(getWidth() - w, pt[0]));
            }
            mDrawCanvas.drawText(label, pt[0], yPos, mXLabelPaint);
        }
    }

    protected void drawYLabels() {
        mYLabelPaint.setColor(mYLabels.getTextColor());
        float[] pt = new float[2];
        float gap = Utils.convertDpToPixel(4f), half = Utils.calcTextHeight(mYLabelPaint, "8") / 2f;
        YLabels.YLabelPosition pos = mYLabels.getPosition();
        for (float v : mYLabels.mEntries) {
            pt[0] = 0f; pt[1] = v;
            mTrans.pointValuesToPixel(pt);
            String text = mYLabels.getFormattedLabel(v) + (mDrawUnitsInChart ? mUnit : "");
            if (pos != YLabels.YLabelPosition.RIGHT) {
                mYLabelPaint.setTextAlign(Paint.Align.RIGHT);
                mDrawCanvas.drawText(text, mViewPortHandler.contentLeft() - gap, pt[1] + half, mYLabelPaint);
            }
            if (pos != YLabels.YLabelPosition.LEFT) {
                mYLabelPaint.setTextAlign(Paint.Align.LEFT);
                mDrawCanvas.drawText(text, mViewPortHandler.contentRight() + gap, pt[1] + half, mYLabelPaint);
            }
        }
    }

    /** Value text above each entry. */
    protected void drawValues() {
        float[] pt = new float[2];
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = getDataSetByIndex(i);
            for (Entry e : set.getValues()) {
                pt[0] = e.getXIndex(); pt[1] = e.getVal() * mPhaseY;
                mTrans.pointValuesToPixel(pt);
                if (mViewPortHandler.isInBounds(pt[0], pt[1])) mDrawCanvas.drawText(formatValue(e.getVal()), pt[0], pt[1] - Utils.convertDpToPixel(4f), mValuePaint);
            }
        }
    }

    protected void drawLegacyHighlights(Canvas c) {
        if (!mHighlightIndicatorEnabled || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            DataSet<? extends Entry> set = getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) continue;
            mHighlightPaint.setColor(set.getHighLightColor());
            PointF p = getPosition(e);
            c.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, mHighlightPaint);
        }
    }

    protected void drawLegacyMarker(Canvas c) {
        if (mMarkerView == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            PointF p = getPosition(e);
            if (!mViewPortHandler.isInBounds(p.x, p.y)) continue;
            mMarkerView.refreshContent(e, h.getDataSetIndex());
            mMarkerView.draw(c, p.x, p.y);
        }
    }

    public XLabels getXLabels() { return mXLabels; }
    public YLabels getYLabels() { return mYLabels; }
    public void setDrawXLabels(boolean enabled) { mDrawXLabels = enabled; }
    public void setDrawYLabels(boolean enabled) { mDrawYLabels = enabled; }
    public void setStartAtZero(boolean enabled) { mStartAtZero = enabled; }
    public void setDrawBorder(boolean enabled) { mDrawBorder = enabled; }
    public void setDrawVerticalGrid(boolean enabled) { mDrawVerticalGrid = enabled; }
    public void setDrawHorizontalGrid(boolean enabled) { mDrawHorizontalGrid = enabled; }
    public void setGridColor(int color) { mGridPaint.setColor(color); }
    public void setGridWidth(float width) { mGridPaint.setStrokeWidth(Utils.convertDpToPixel(width)); }
    public void setHighlightIndicatorEnabled(boolean enabled) { mHighlightIndicatorEnabled = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    @Override public int getMaxVisibleCount() { return mMaxVisibleCount; }
    public void set3DEnabled(boolean enabled) { m3DEnabled = enabled; }
    public void setDrawValuesForWholeStack(boolean enabled) { mDrawValuesForWholeStack = enabled; }

    /** Zooms in so the scale is at least scaleX, scaleY. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.setScale(Math.max(1f, scaleX), Math.max(1f, scaleY));
        mViewPortHandler.refresh(m, this, false);
    }

    /** Scrolls so that the value (xIndex, val) is in the middle of the content (once laid out). */
    public void centerViewPort(final int xIndex, final float val) {
        addViewportJob(new Runnable() {
            @Override
            public void run() {
                if (mData == null) return;
                if (isLegacyData()) {
                    calcMinMax(mFixedYValues);
                    calculateOffsets();
                }
                float[] pt = {xIndex, val};
                mTrans.pointValuesToPixel(pt);
                Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                m.postTranslate(mViewPortHandler.getContentCenter().x - pt[0], 0f);
                mViewPortHandler.refresh(m, BarLineChartBase.this, true);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (isLegacyData()) {
            drawLegacy(canvas);
            return;
        }
        if (mAutoScaleMinMaxEnabled) autoScale();
        for (int i = 0; i < mMaxYAxisCount; i++) {
            if (mAxisLeft[i].isEnabled()) mAxisRendererLeft[i].computeAxis(mAxisLeft[i].mAxisMinimum, mAxisLeft[i].mAxisMaximum, mAxisLeft[i].isInverted());
            if (mAxisRight[i].isEnabled()) mAxisRendererRight[i].computeAxis(mAxisRight[i].mAxisMinimum, mAxisRight[i].mAxisMaximum, mAxisRight[i].isInverted());
        }
        if (mXAxis.isEnabled()) mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mAxisRendererLeft[i].renderAxisLine(canvas);
            mAxisRendererRight[i].renderAxisLine(canvas);
            mAxisRendererLeft[i].renderGridLines(canvas);
            mAxisRendererRight[i].renderGridLines(canvas);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        for (int i = 0; i < mMaxYAxisCount; i++) {
            if (mAxisLeft[i].isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft[i].renderLimitLines(canvas);
            if (mAxisRight[i].isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight[i].renderLimitLines(canvas);
        }
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        if (mRenderer != null) mRenderer.drawExtras(canvas);
        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        for (int i = 0; i < mMaxYAxisCount; i++) {
            if (!mAxisLeft[i].isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft[i].renderLimitLines(canvas);
            if (!mAxisRight[i].isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight[i].renderLimitLines(canvas);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mAxisRendererLeft[i].renderAxisLabels(canvas);
            mAxisRendererRight[i].renderAxisLabels(canvas);
        }
        // mClipValuesToContent is ignored here, so value text is always drawn outside the content
        // clip. MPAndroidChart clips the value drawing to the content rect when
        // clip-values-to-content is enabled.
        if (mRenderer != null) mRenderer.drawValues(canvas);
        // No legend is rendered in this draw pass. MPAndroidChart's onDraw renders the legend as
        // well as the description and markers.
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    protected void prepareValuePxMatrix() {
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mLeftAxisTransformer[i].prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft[i].mAxisRange, mAxisLeft[i].mAxisMinimum);
            mRightAxisTransformer[i].prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight[i].mAxisRange, mAxisRight[i].mAxisMinimum);
        }
    }

    protected void prepareOffsetMatrix() {
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mLeftAxisTransformer[i].prepareMatrixOffset(mAxisLeft[i].isInverted());
            mRightAxisTransformer[i].prepareMatrixOffset(mAxisRight[i].isInverted());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (isLegacyData()) {
            calcMinMax(mFixedYValues);
            prepareYLabels();
            calculateOffsets();
            return;
        }
        // On the new-style data path this stub only resets the renderer buffers, recomputes the
        // axis ranges and recomputes the offsets; MPAndroidChart's notifyDataSetChanged also runs
        // computeAxis on the axis renderers and recomputes the legend here. In this stub the axis
        // values are computed only in onDraw, just before each new-style draw.
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        calculateOffsets();
    }

    /** Y range of the entries in the visible x range. */
    protected void autoScale() {
        mData.calcMinMaxY(getLowestVisibleX(), getHighestVisibleX());
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mAxisLeft[i].calculate(mData.getYMin(YAxis.AxisDependency.LEFT, i), mData.getYMax(YAxis.AxisDependency.LEFT, i));
            mAxisRight[i].calculate(mData.getYMin(YAxis.AxisDependency.RIGHT, i), mData.getYMax(YAxis.AxisDependency.RIGHT, i));
        }
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        for (int i = 0; i < mMaxYAxisCount; i++) {
            mAxisLeft[i].calculate(mData.getYMin(YAxis.AxisDependency.LEFT, i), mData.getYMax(YAxis.AxisDependency.LEFT, i));
            mAxisRight[i].calculate(mData.getYMin(YAxis.AxisDependency.RIGHT, i), mData.getYMax(YAxis.AxisDependency.RIGHT, i));
        }
    }

    @Override
    public void calculateOffsets() {
        if (isLegacyData()) {
            legacyCalculateOffsets();
            return;
        }
        float offsetLeft = 0f, offsetRight = 0f, offsetTop = 0f, offsetBottom = 0f;
        for (int i = 0; i < mMaxYAxisCount; i++) {
            if (mAxisLeft[i].needsOffset()) offsetLeft += mAxisLeft[i].getRequiredWidthSpace(mAxisRendererLeft[i].getPaintAxisLabels());
            if (mAxisRight[i].needsOffset()) offsetRight += mAxisRight[i].getRequiredWidthSpace(mAxisRendererRight[i].getPaintAxisLabels());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xLabelHeight = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) offsetBottom += xLabelHeight;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) offsetTop += xLabelHeight;
        }
        // No space is reserved for the legend when the offsets are computed. MPAndroidChart adds
        // legend offsets to these sums before applying the minimum offset.
        offsetTop += getExtraTopOffset();
        offsetRight += getExtraRightOffset();
        offsetBottom += getExtraBottomOffset();
        offsetLeft += getExtraLeftOffset();
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    // ---- axes (several per side) ----
    public YAxis getAxisLeft() { return mAxisLeft[0]; }
    public YAxis getAxisRight() { return mAxisRight[0]; }
    public YAxis getAxisLeft(int index) { return mAxisLeft[index]; }
    public YAxis getAxisRight(int index) { return mAxisRight[index]; }
    public int getMaxYAxisCount() { return mMaxYAxisCount; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft[0] : mAxisRight[0];
    }

    public YAxis getAxis(YAxis.AxisDependency axis, int index) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft[index] : mAxisRight[index];
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return getTransformer(which, 0);
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which, int index) {
        int i = Math.max(0, Math.min(mMaxYAxisCount - 1, index));
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer[i] : mLeftAxisTransformer[i];
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) { return getAxis(axis).isInverted(); }

    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft[0]; }
    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight[0]; }
    public YAxisRenderer getRendererLeftYAxis(int index) { return mAxisRendererLeft[index]; }
    public YAxisRenderer getRendererRightYAxis(int index) { return mAxisRendererRight[index]; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft[0] = renderer; }
    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight[0] = renderer; }
    public void setRendererLeftYAxis(int index, YAxisRenderer renderer) { mAxisRendererLeft[index] = renderer; }
    public void setRendererRightYAxis(int index, YAxisRenderer renderer) { mAxisRendererRight[index] = renderer; }
    public XAxisRenderer getRendererXAxis() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    // ---- visible range, zoom, pan ----
    @Override
    public float getLowestVisibleX() {
        float[] p = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(p);
        return Math.max(mXAxis.mAxisMinimum, p[0]);
    }

    @Override
    public float getHighestVisibleX() {
        float[] p = {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(p);
        return Math.min(mXAxis.mAxisMaximum, p[0]);
    }

    public float getVisibleXRange() { return Math.abs(getHighestVisibleX() - getLowestVisibleX()); }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = mViewPortHandler.zoom(scaleX, scaleY, x, -y);
        mViewPortHandler.refresh(m, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public void zoomIn() {
        MPPointD c = new MPPointD(mViewPortHandler.getContentCenter().x, mViewPortHandler.getContentCenter().y);
        zoom(1.4f, 1.4f, (float) c.x, -(float) c.y);
    }

    public void zoomOut() {
        MPPointD c = new MPPointD(mViewPortHandler.getContentCenter().x, mViewPortHandler.getContentCenter().y);
        zoom(0.7f, 0.7f, (float) c.x, -(float) c.y);
    }

    public void fitScreen() {
        mViewPortHandler.fitScreen();
        calculateOffsets();
        postInvalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        float xScale = mXAxis.mAxisRange / maxXRange;
        mViewPortHandler.setMinimumScaleX(xScale);
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        float xScale = mXAxis.mAxisRange / minXRange;
        mViewPortHandler.setMaximumScaleX(xScale);
    }

    /** Scrolls so that xValue is the left edge of the view. */
    public void moveViewToX(float xValue) {
        // The stub moves the view at once, from whatever matrices exist at call time.
        // MPAndroidChart queues the move as a viewport job, so that it runs only after the chart
        // has been laid out.
        float[] pts = {xValue, 0f};
        getTransformer(YAxis.AxisDependency.LEFT).getValueMatrix().mapPoints(pts);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        float[] v = new float[9];
        m.getValues(v);
        v[Matrix.MTRANS_X] = -pts[0] * v[Matrix.MSCALE_X];
        m.setValues(v);
        mViewPortHandler.refresh(m, this, true);
    }

    public boolean isFullyZoomedOut() { return mViewPortHandler.isFullyZoomedOut(); }
    // The stub always returns true. MPAndroidChart returns the view-port handler's answer, which
    // is false while the touch matrix is translated.
    public boolean hasNoDragOffset() { return true; }
    public float getScaleX() { return mViewPortHandler == null ? 1f : mViewPortHandler.getScaleX(); }
    public float getScaleY() { return mViewPortHandler == null ? 1f : mViewPortHandler.getScaleY(); }

    // ---- settings ----
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }
    public void setDragEnabled(boolean enabled) { mDragXEnabled = enabled; mDragYEnabled = enabled; }
    public boolean isDragEnabled() { return mDragXEnabled || mDragYEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public void setClipValuesToContent(boolean enabled) { mClipValuesToContent = enabled; }
    @Override public float getYChartMax() { return Math.max(mAxisLeft[0].mAxisMaximum, mAxisRight[0].mAxisMaximum); }
    @Override public float getYChartMin() { return Math.min(mAxisLeft[0].mAxisMinimum, mAxisRight[0].mAxisMinimum); }
}
