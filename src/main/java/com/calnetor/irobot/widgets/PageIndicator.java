/*
 * Draws one dot per ViewPager page and follows the pager's movement. setViewPager registers this
 * view as the pager's page listener, reads the page count and current page, and builds the dots.
 * The pager's adapter must be set before that call, and setIndicatorColor must come before it to
 * affect the dots. The current dot is opaque at full scale and the others are at 30% alpha and
 * half scale. During a swipe the two neighbouring dots are blended by the scroll offset, and
 * onPageSelected snaps the old and new dots to their end states.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PageIndicator extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * dotSize and dotMargin are in pixels, because LayoutParams and setMargins take pixel values.
     */
    private int count, currentItemIndex, dotSize, dotMargin;
    private IndicatorDot[] dots;
    private int dotColor = Color.WHITE;

    public PageIndicator(Context context) {
        super(context);
        init();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        dotSize = 25;
        dotMargin = 20;
    }

    public void setViewPager(ViewPager viewPager) {
        // setOnPageChangeListener holds a single listener, so this replaces any listener set on
        // the pager before.
        viewPager.setOnPageChangeListener(this);
        count = viewPager.getAdapter().getCount();
        currentItemIndex = viewPager.getCurrentItem();
        addIndicators();
    }

    public void setIndicatorColor(int color){
        dotColor = color;
    }

    private void addIndicators() {
        dots = new IndicatorDot[count];
        for (int i = 0; i < count; i++) {
            dots[i] = new IndicatorDot(getContext());
            dots[i].setDotColor(dotColor);
            // Ids start at 1 because RelativeLayout reads an anchor id of 0 in a rule as no
            // anchor; each dot after the first is placed to the right of the one before it.
            dots[i].setId(i + 1);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(dotSize, dotSize);
            if (i > 0) {
                dotParams.addRule(RelativeLayout.RIGHT_OF, dots[i - 1].getId());
                dotParams.setMargins(dotMargin, 0, 0, 0);
            }
            if (i != currentItemIndex) {
                dots[i].setAlpha(0.3f);
                dots[i].setScaleX(0.5f);
                dots[i].setScaleY(0.5f);
            }
            addView(dots[i], dotParams);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset means the pager has settled on position, which onPageSelected already
        // handles. Otherwise the left dot fades as the right one grows: at offset 0.4 the left dot
        // gets alpha 0.72 and scale 0.8, and the right dot gets alpha 0.58 and scale 0.7.
        if (positionOffset != 0.0f) {
            dots[position].setAlpha((1 - positionOffset) * 0.7f + 0.3f);
            dots[position].setScaleX((1 - positionOffset) * 0.5f + 0.5f);
            dots[position].setScaleY((1 - positionOffset) * 0.5f + 0.5f);
            dots[position + 1].setAlpha(0.7f * positionOffset + 0.3f);
            dots[position + 1].setScaleX(0.5f * positionOffset + 0.5f);
            dots[position + 1].setScaleY(0.5f * positionOffset + 0.5f);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentItemIndex is updated here, so the next selection knows which dot to shrink.
        if (currentItemIndex != position) {
            dots[currentItemIndex].setAlpha(0.3f);
            dots[currentItemIndex].setScaleX(0.5f);
            dots[currentItemIndex].setScaleY(0.5f);
            dots[position].setAlpha(1.0f);
            dots[position].setScaleX(1.0f);
            dots[position].setScaleY(1.0f);
            currentItemIndex = position;
        }
    }
}
