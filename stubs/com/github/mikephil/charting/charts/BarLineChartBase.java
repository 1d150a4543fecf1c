// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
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
        if (mRenderer != null) mRenderer.drawValues(canvas);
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
