// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Maps chart values to pixels: value matrix, then the viewport's touch matrix, then the offsets. */
public class Transformer {
    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;
    private final Matrix mAll = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Value range xChartMin..xChartMin+deltaX and yChartMin..yChartMin+deltaY fills the content rect. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // A zero or NaN range is divided by 1 here, so the scale becomes the full content size per
        // value unit; MPAndroidChart divides by the range itself, where a zero range gives an
        // infinite scale that is then set to 0.
        float scaleX = mViewPortHandler.contentWidth() / (deltaX == 0 || Float.isNaN(deltaX) ? 1f : deltaX);
        float scaleY = mViewPortHandler.contentHeight() / (deltaY == 0 || Float.isNaN(deltaY) ? 1f : deltaY);
        if (Float.isInfinite(scaleX)) scaleX = 0;
        if (Float.isInfinite(scaleY)) scaleY = 0;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (!inverted) {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
        } else {
            mMatrixOffset.setTranslate(mViewPortHandler.offsetLeft(), -mViewPortHandler.offsetTop());
            mMatrixOffset.postScale(1.0f, -1.0f);
        }
    }

    public Matrix getValueToPixelMatrix() {
        mAll.set(mMatrixValueToPx);
        mAll.postConcat(mViewPortHandler.getMatrixTouch());
        mAll.postConcat(mMatrixOffset);
        return mAll;
    }

    public Matrix getValueMatrix() { return mMatrixValueToPx; }
    public Matrix getOffsetMatrix() { return mMatrixOffset; }

    public void pointValuesToPixel(float[] pts) {
        getValueToPixelMatrix().mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(getValueToPixelMatrix());
    }

    public void rectValueToPixel(RectF r) {
        getValueToPixelMatrix().mapRect(r);
    }

    /** MPAndroidChart 1.x: the rect with its y values scaled by phaseY (animation), in pixels. */
    public void rectValueToPixel(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    /** MPAndroidChart 1.x: the zoom/pan matrix the touch listener changes. */
    public Matrix getTouchMatrix() { return mViewPortHandler.getMatrixTouch(); }

    public void pixelsToValue(float[] pixels) {
        getValueToPixelMatrix().invert(mInverse);
        mInverse.mapPoints(pixels);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] p = {x, y};
        pixelsToValue(p);
        return new MPPointD(p[0], p[1]);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] p = {x, y};
        pointValuesToPixel(p);
        return new MPPointD(p[0], p[1]);
    }
}
