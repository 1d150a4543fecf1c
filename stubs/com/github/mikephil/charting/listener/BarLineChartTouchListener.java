// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/** Drag to pan, two fingers to zoom, tap to highlight, long press and double tap to the gesture listener. */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    protected Matrix mMatrix;
    protected Matrix mSavedMatrix = new Matrix();
    protected float mStartX;
    protected float mStartY;
    protected float mSavedXDist = 1f;
    protected float mSavedDist = 1f;
    protected float mMidX;
    protected float mMidY;
    protected final float mDragTriggerDist;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mTouchMode == NONE) mGestureDetector.onTouchEvent(event);
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mSavedMatrix.set(mMatrix);
                mStartX = event.getX();
                mStartY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    mChart.disableScroll();
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedDist = spacing(event);
                    mMidX = (event.getX(0) + event.getX(1)) / 2f - mChart.getViewPortHandler().offsetLeft();
                    mMidY = (event.getY(0) + event.getY(1)) / 2f;
                    if (mSavedDist > 10f) {
                        // When pinch zoom is off, the library picks X_ZOOM or Y_ZOOM (by which
                        // scale axis is enabled, else by the wider finger spread), while this stub
                        // always takes X_ZOOM.
                        mTouchMode = mChart.isPinchZoomEnabled() ? PINCH_ZOOM : X_ZOOM;
                        mSavedMatrix.set(mMatrix);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    mChart.disableScroll();
                    performDrag(event);
                } else if (mTouchMode == X_ZOOM || mTouchMode == PINCH_ZOOM) {
                    mChart.disableScroll();
                    if (mChart.isScaleXEnabled() || mChart.isScaleYEnabled()) performZoom(event);
                } else if (mTouchMode == NONE && Math.abs(distance(event.getX(), mStartX, event.getY(), mStartY)) > mDragTriggerDist) {
                    if (mChart.isDragEnabled()) {
                        boolean shouldPan = !mChart.isFullyZoomedOut() || !mChart.hasNoDragOffset();
                        if (shouldPan) {
                            mLastGesture = ChartGesture.DRAG;
                            mTouchMode = DRAG;
                        } else if (mChart.isHighlightPerDragEnabled()) {
                            mLastGesture = ChartGesture.DRAG;
                            performHighlightDrag(event);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                mChart.enableScroll();
                mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
                endAction(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = POST_ZOOM;
                break;
            default:
                break;
        }
        return true;
    }

    protected void performDrag(MotionEvent event) {
        mLastGesture = ChartGesture.DRAG;
        mMatrix.set(mSavedMatrix);
        float dX = event.getX() - mStartX, dY = event.getY() - mStartY;
        // The library also translates by dY (negated for an inverted axis), while this stub moves
        // the matrix only along x and passes dY just to the listener.
        mMatrix.postTranslate(dX, 0);
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartTranslate(event, dX, dY);
    }

    protected void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) return;
        float xDist = Math.abs(event.getX(0) - event.getX(1));
        // The library also scales y in PINCH_ZOOM and Y_ZOOM and checks whether more zoom is
        // allowed, while here the y scale is always 1.
        float scaleX = mChart.isScaleXEnabled() ? xDist / mSavedXDist : 1f;
        mMatrix.set(mSavedMatrix);
        mMatrix.postScale(scaleX, 1f, mMidX, mMidY);
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        mLastGesture = ChartGesture.X_ZOOM;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartScale(event, scaleX, 1f);
    }

    protected void performHighlightDrag(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    /**
     * Both methods are empty in this stub, so it has no fling momentum; the library tracks
     * velocity on ACTION_UP and keeps the chart moving in computeScroll until it slows to a stop.
     */
    public void stopDeceleration() {
    }

    public void computeScroll() {
    }

    private static float spacing(MotionEvent event) {
        return distance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null) {
            // The library also zooms y by 1.4 when y scaling is on, about the touch point relative
            // to the content, while this stub keeps y at 1 and passes the raw touch point.
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, 1f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
