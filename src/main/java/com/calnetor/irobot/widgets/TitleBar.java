/*
 * Stacks a square left icon and a title in a frame at least 48dp tall. The title is centred on the
 * whole bar, not on the space to the right of the icon.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Title bar of the legacy screens: a left button (back by default) and a centred title. */
public class TitleBar extends FrameLayout {
    private final ImageView mLeft;
    private final TextView mTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        mLeft = new ImageView(context);
        mLeft.setScaleType(ImageView.ScaleType.CENTER);
        mLeft.setImageResource(android.R.drawable.ic_menu_revert);
        // The icon sits in a 48dp square at the start edge, giving a touch target as tall as the
        // bar.
        addView(mLeft, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBackClickListener(OnClickListener listener) {
        // Only the icon is clickable; with no listener set, tapping it does nothing.
        mLeft.setOnClickListener(listener);
    }

    /** Replaces the back icon with another drawable. */
    public void setLeftLable(int drawableRes) {
        // Only the image changes; a listener set through setBackClickListener stays attached.
        mLeft.setImageResource(drawableRes);
    }
}
