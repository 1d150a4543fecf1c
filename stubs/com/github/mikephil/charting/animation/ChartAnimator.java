// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Phases 0..1 that the renderers multiply into x (entry count) and y. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private void run(int duration, boolean x, boolean y) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(anim -> {
            float v = (float) anim.getAnimatedValue();
            if (x) mPhaseX = v;
            if (y) mPhaseY = v;
        });
        if (mListener != null) a.addUpdateListener(mListener);
        a.start();
    }

    public void animateX(int durationMillis) { run(durationMillis, true, false); }
    public void animateY(int durationMillis) { run(durationMillis, false, true); }
    /**
     * Both phases here share one animator that runs for the longer of the two durations.
     * MPAndroidChart instead runs x and y on separate animators, each with its own duration.
     */
    public void animateXY(int durationMillisX, int durationMillisY) { run(Math.max(durationMillisX, durationMillisY), true, true); }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseY(float phase) { mPhaseY = phase; }
    public float getPhaseX() { return mPhaseX; }
    public void setPhaseX(float phase) { mPhaseX = phase; }
}
