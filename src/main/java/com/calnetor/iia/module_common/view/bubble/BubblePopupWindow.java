/*
 * Shows caller-supplied content in a popup beside an anchor view. setBubbleView wraps the content
 * in a padded, rounded frame of the given colour; show then measures that frame, works out window
 * coordinates on the chosen side of the anchor, and shows the popup there. setBubbleView must be
 * called before show, since show measures whatever the frame currently holds. The popup is
 * focusable and closes on touches outside it.
 */
package com.calnetor.iia.module_common.view.bubble;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A bubble beside an anchor view: the content on a rounded background of the given colour,
 * placed above, below, left or right of the anchor by the gravity given to show.
 */
public class BubblePopupWindow extends PopupWindow {

    private final Context mContext;
    private final float mMaxWidth;
    private final FrameLayout mBubbleLayout;

    public BubblePopupWindow(Context context) {
        // -1 means no width limit.
        this(context, -1);
    }

    /** maxWidth in pixels; zero or less leaves the width to the content. */
    public BubblePopupWindow(Context context, float maxWidth) {
        super(context);
        mContext = context;
        mMaxWidth = maxWidth;
        mBubbleLayout = new FrameLayout(context);
        setContentView(mBubbleLayout);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background, so only the rounded frame is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setBubbleView(View view, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * mContext.getResources().getDisplayMetrics().density);
        // Clearing old content first lets one popup be reused with different bubble views.
        mBubbleLayout.removeAllViews();
        mBubbleLayout.setBackground(background);
        int padding = Math.round(8 * mContext.getResources().getDisplayMetrics().density);
        mBubbleLayout.setPadding(padding, padding, padding, padding);
        mBubbleLayout.addView(view);
    }

    /** Shows the bubble next to anchor on the side gravity names, moved by the offsets. */
    public void show(View anchor, int gravity, int offsetX, int offsetY) {
        // Without a window token the anchor is not attached, so nothing is shown.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // With a limit, AT_MOST lets long content wrap at mMaxWidth; the height is always
        // unbounded.
        int widthSpec = mMaxWidth > 0
                ? View.MeasureSpec.makeMeasureSpec((int) mMaxWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBubbleLayout.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mBubbleLayout.getMeasuredWidth();
        int height = mBubbleLayout.getMeasuredHeight();
        // The window width is fixed to the measured width only when there is a limit; otherwise it
        // stays WRAP_CONTENT.
        if (mMaxWidth > 0) {
            setWidth(width);
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x;
        int y;
        // Only exact gravity values match, so a combination such as TOP|CENTER_HORIZONTAL falls to
        // the below-anchor default. Example: anchor at (100, 400) sized 200x50, bubble 120x60, TOP
        // gives x = 100 + (200 - 120) / 2 = 140 and y = 400 - 60 = 340; the default gives y = 450.
        switch (gravity) {
            case Gravity.TOP:
                x = location[0] + (anchor.getWidth() - width) / 2;
                y = location[1] - height;
                break;
            case Gravity.LEFT:
            case Gravity.START:
                x = location[0] - width;
                y = location[1] + (anchor.getHeight() - height) / 2;
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                x = location[0] + anchor.getWidth();
                y = location[1] + (anchor.getHeight() - height) / 2;
                break;
            default:
                x = location[0] + (anchor.getWidth() - width) / 2;
                y = location[1] + anchor.getHeight();
                break;
        }
        // Coordinates come from getLocationInWindow, so NO_GRAVITY places the popup at them
        // directly before the offsets are added.
        showAtLocation(anchor, Gravity.NO_GRAVITY, x + offsetX, y + offsetY);
    }
}
