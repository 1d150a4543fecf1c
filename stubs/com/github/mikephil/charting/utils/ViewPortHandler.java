// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** Holds the content rectangle inside the chart and the touch matrix (zoom and pan). */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX;
    private float mTransY;
    private final float[] mValues = new float[9];

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, mChartWidth - right, mChartHeight - bottom);
    }

    public float offsetLeft() { return mContentRect.left; }
    public float offsetRight() { return mChartWidth - mContentRect.right; }
    public float offsetTop() { return mContentRect.top; }
    public float offsetBottom() { return mChartHeight - mContentRect.bottom; }
    public float contentTop() { return mContentRect.top; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public RectF getContentRect() { return mContentRect; }
    public MPPointF getContentCenter() { return new MPPointF(mContentRect.centerX(), mContentRect.centerY()); }
    public float getChartHeight() { return mChartHeight; }
    public float getChartWidth() { return mChartWidth; }

    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }
    public boolean isInBoundsY(float y) { return isInBoundsTop(y) && isInBoundsBottom(y); }
    public boolean isInBounds(float x, float y) { return isInBoundsX(x) && isInBoundsY(y); }
    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return mContentRect.right >= (int) (x * 100f) / 100f - 1; }
    public boolean isInBoundsTop(float y) { return mContentRect.top <= y; }
    public boolean isInBoundsBottom(float y) { return mContentRect.bottom >= (int) (y * 100f) / 100f; }

    public Matrix getMatrixTouch() { return mMatrixTouch; }

    /** Zooms the current matrix around (x, y) in content pixels. */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mMatrixTouch);
        m.postScale(scaleX, scaleY, x, y);
        return m;
    }

    public Matrix translate(float dx, float dy) {
        Matrix m = new Matrix(mMatrixTouch);
        m.postTranslate(dx, dy);
        return m;
    }

    public Matrix fitScreen() {
        // The setters keep the X minimum at 1 or more, so this sets it to exactly 1 and leaves the
        // Y minimum as it was. MPAndroidChart instead resets both minimums and only returns the
        // fitted matrix, while refresh here already writes it into the touch matrix.
        mMinScaleX = Math.min(mMinScaleX, 1f);
        Matrix m = new Matrix();
        refresh(m, null, false);
        return m;
    }

    /** Takes over the given matrix, keeps it inside the limits and redraws the chart if asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch, mContentRect);
        if (invalidate && chart != null) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public void limitTransAndScale(Matrix matrix, RectF content) {
        matrix.getValues(mValues);
        float curScaleX = mValues[Matrix.MSCALE_X];
        float curScaleY = mValues[Matrix.MSCALE_Y];
        mScaleX = Math.min(Math.max(mMinScaleX, curScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mMinScaleY, curScaleY), mMaxScaleY);
        float width = content == null ? 0 : content.width();
        float height = content == null ? 0 : content.height();
        float maxTransX = -width * (mScaleX - 1f);
        float maxTransY = height * (mScaleY - 1f);
        mTransX = Math.min(Math.max(mValues[Matrix.MTRANS_X], maxTransX), 0);
        mTransY = Math.max(Math.min(mValues[Matrix.MTRANS_Y], maxTransY), -0f);
        mValues[Matrix.MTRANS_X] = mTransX;
        mValues[Matrix.MSCALE_X] = mScaleX;
        mValues[Matrix.MTRANS_Y] = mTransY;
        mValues[Matrix.MSCALE_Y] = mScaleY;
        matrix.setValues(mValues);
    }

    private void applyLimits() {
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMinimumScaleX(float x) { mMinScaleX = Math.max(1f, x); applyLimits(); }
    public void setMaximumScaleX(float x) { mMaxScaleX = x == 0 ? Float.MAX_VALUE : x; applyLimits(); }
    public void setMinMaxScaleX(float min, float max) { mMinScaleX = Math.max(1f, min); mMaxScaleX = max == 0 ? Float.MAX_VALUE : max; applyLimits(); }
    public void setMinimumScaleY(float y) { mMinScaleY = Math.max(1f, y); applyLimits(); }
    public void setMaximumScaleY(float y) { mMaxScaleY = y == 0 ? Float.MAX_VALUE : y; applyLimits(); }
    public float getMinScaleX() { return mMinScaleX; }
    public float getMaxScaleX() { return mMaxScaleX; }
    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }
    public float getTransX() { return mTransX; }
    public float getTransY() { return mTransY; }
    /**
     * This is true once both scales sit at their minimums, while MPAndroidChart also answers false
     * whenever a minimum scale is above 1.
     */
    public boolean isFullyZoomedOut() { return mScaleX <= mMinScaleX && mScaleY <= mMinScaleY; }
    public boolean canZoomOutMoreX() { return mScaleX > mMinScaleX; }
    public boolean canZoomInMoreX() { return mScaleX < mMaxScaleX; }
}
