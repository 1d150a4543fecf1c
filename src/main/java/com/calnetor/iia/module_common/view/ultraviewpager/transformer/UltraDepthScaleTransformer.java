/*
 * Shrinks each ViewPager page toward half size and turns it about its vertical axis as it moves
 * off centre, reaching 30 degrees one page away. It also shifts the page back toward the centre so
 * the current card is not covered. Pages past position 1 keep whatever transform they last had.
 */
package com.calnetor.iia.module_common.view.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Android-UltraViewPager ViewPager内部卡片翻转特效
 */

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_ROTATION = 30;

    public void transformPage(View view, float position) {

        // Position 0 is the centred page. At -0.5 this gives 0.5 + 0.5 × 0.5 = 0.75 scale and 15
        // degrees of rotation.
        float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

        float rotation = Math.abs(position) * MAX_ROTATION;

        if (position <= 0f) {// 左翻动

            view.setTranslationX(view.getWidth() * -position * 0.19f);// 翻页时，位移效果，防止当前卡片被下一张卡片覆盖

            view.setPivotY(view.getHeight() * 0.5f);// 0.5f是中心位置，以控件的中心位置缩放
            view.setPivotX(view.getWidth() * 0.5f);

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setRotationY(rotation);

        } else if (position <= 1f) { //[0,1] 右翻动

            view.setTranslationX(view.getWidth() * -position * 0.19f);// 翻页时，位移效果，防止当前卡片被下一张卡片覆盖

            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // The sign is the opposite of the left branch, so the two sides turn as mirror images.
            view.setRotationY(-rotation);

        }
    }
}
