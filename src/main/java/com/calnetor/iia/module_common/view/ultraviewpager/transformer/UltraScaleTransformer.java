/*
 * Scales ViewPager pages linearly from full size at the centre down to 0.75 one page away, leaving
 * pages past position 1 untouched.
 */
package com.calnetor.iia.module_common.view.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Android-UltraViewPager ViewPager内部缩放特效
 */
public class UltraScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        // At position ±0.5 this gives 0.75 + 0.25 × 0.5 = 0.875. At 0 it gives 1, the same value
        // the explicit branch sets.
        float scaleFactor = MIN_SCALE
                + (1 - MIN_SCALE) * (1 - Math.abs(position));
        if (position < 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else if (position == 0) {
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        }
    }

}
