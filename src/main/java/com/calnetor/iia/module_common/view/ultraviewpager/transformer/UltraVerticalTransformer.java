/*
 * Turns horizontal paging into vertical movement. It cancels each page's sideways offset and moves
 * the page down by position times its height.
 */
package com.calnetor.iia.module_common.view.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Android-UltraViewPager 垂直切换效果的实现
 */
public class UltraVerticalTransformer implements ViewPager.PageTransformer {

    private float yPosition;

    public void transformPage(View view, float position) {

        view.setTranslationX(view.getWidth() * -position);
        yPosition = position * view.getHeight();
        view.setTranslationY(yPosition);

    }

    /**
     * Returns the offset from whichever page was transformed last, since every page writes the
     * same field.
     */
    public float getPosition() {
        return yPosition;
    }
}
