/*
 * Changes the stock touch handling so a long press starts highlighting. onLongPress sets
 * mHighlighting, disables parent scrolling and highlights the touched value. While the flag is
 * set, onTouch turns moves into highlight drags and up or cancel into endAction, so the base pan
 * and zoom never see them. endAction posts mHideHighlight on the chart after
 * mHighLightDelayHideTime unless the highlight is forced to stay, and both a new long press and
 * endAction first cancel a pending hide. In K-line mode with a rate other than 1, rightward drags
 * are multiplied by that rate and applied to the saved matrix.
 */
package com.calnetor.common_chart_v2.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Touch handling of the stock charts: a long press starts highlighting, moving the finger then
 * moves the highlight instead of panning, and the highlight is removed a while after the finger
 * leaves (unless forced to stay). K-line mode pans against a saved matrix and can stretch the drag
 * to the right by a rate.
 */
public class DefaultBarLineChartTouchListener extends BarLineChartTouchListener {
    /**
     * Delay in milliseconds before the highlight is cleared; 0 posts the hide with no delay.
     */
    private long mHighLightDelayHideTime = 0L;
    private boolean mForceShowHighLight = false;
    private boolean mZoomKlineMode = false;
    private float mDragRightRealRate = 1f;
    private boolean mHighlighting = false;
    /**
     * Clears both the remembered highlight and the chart's own; the true argument also notifies
     * the chart's selection listener.
     */
    private final Runnable mHideHighlight = () -> {
        mLastHighlighted = null;
        mChart.highlightValue(null, true);
    };

    public DefaultBarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart, touchMatrix, dragTriggerDistance);
    }

    public void setmHighLightDelayHideTime(long time) {
        mHighLightDelayHideTime = time;
    }

    public void setForceShowHighLight(boolean force) {
        mForceShowHighLight = force;
    }

    public void setZoomKlineMode(boolean mode) {
        mZoomKlineMode = mode;
    }

    public void setDragRightRealRate(float rate) {
        mDragRightRealRate = rate;
    }

    public void setSaveMatrix(Matrix matrix) {
        mSavedMatrix.set(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This check comes before super, so the base handler never sees these moves and does not
        // pan.
        if (mHighlighting && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            performHighlightDrag(event);
            return true;
        }
        if (mHighlighting && (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            // The flag is reset first, so the next gesture goes through the base handler again.
            mHighlighting = false;
            mChart.enableScroll();
            endAction(event);
            return true;
        }
        return super.onTouch(v, event);
    }

    @Override
    protected void performDrag(MotionEvent event) {
        // The stock drag handles leftward moves, a rate of 1, and any drag with K-line mode off.
        if (!mZoomKlineMode || mDragRightRealRate == 1f || event.getX() <= mStartX) {
            super.performDrag(event);
            return;
        }
        // Example: a finger 40 px right of the start with rate 2.5 moves the chart 100 px.
        float dX = (event.getX() - mStartX) * mDragRightRealRate;
        // Each move starts again from the saved matrix, so dX is the total offset since the
        // gesture began, not a single step.
        mMatrix.set(mSavedMatrix);
        mMatrix.postTranslate(dX, 0);
        // refresh keeps the matrix inside the allowed bounds and applies it to the chart.
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        if (mChart.getOnChartGestureListener() != null) {
            mChart.getOnChartGestureListener().onChartTranslate(event, dX, 0);
        }
    }

    @Override
    public void onLongPress(MotionEvent me) {
        super.onLongPress(me);
        // Cancels a hide still pending from an earlier gesture so that it cannot clear the new
        // highlight.
        mChart.removeCallbacks(mHideHighlight);
        mHighlighting = true;
        mChart.disableScroll();
        Highlight h = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
        if (h != null) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    @Override
    public void endAction(MotionEvent event) {
        super.endAction(event);
        // A pending hide is removed before a new one is scheduled, so at most one is queued.
        mChart.removeCallbacks(mHideHighlight);
        if (!mForceShowHighLight && mLastHighlighted != null) {
            mChart.postDelayed(mHideHighlight, mHighLightDelayHideTime);
        }
    }
}
