/*
 * Arranges its children left to right and wraps to a new row when a child no longer fits the
 * remaining width. Gone children are skipped. onMeasure measures each child and then sets its own
 * height with getDesiredHeight. onLayout places the children with layoutHorizontal using the same
 * wrapping rule, so the measured height matches the rows that get placed. No spacing is added
 * between children, and child margins are not used.
 */
package com.calnetor.common_view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoLineFeedLayout extends ViewGroup {

    public AutoLineFeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoLineFeedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLineFeedLayout(Context context) {
        this(context, null);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutHorizontal();
    }

    /**
     * Places children with the sizes found in onMeasure. Example: content width 300 and children
     * 120, 120 and 120 wide. The first two share row one, leaving 60 px. The third child does not
     * fit, so it starts row two at the left padding, below the tallest child of row one.
     */
    private void layoutHorizontal() {
        int childCount = getChildCount();
        int selfWidth = getMeasuredWidth();

        int contentSelfWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        int viewTop = getPaddingTop();
        int viewLeft = getPaddingLeft();

        int leftWidth = contentSelfWidth;

        int maxHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == View.GONE) {
                continue;
            }

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // A child wider than the whole content width still ends up on its own row and extends
            // past the right edge. When it is the first child, maxHeight is 0, so the top does not
            // move.
            if (leftWidth < childWidth) {
                viewTop += maxHeight;
                maxHeight = 0;

                leftWidth = contentSelfWidth;
                viewLeft = getPaddingLeft();
            }

            setChildFrame(childView, viewLeft, viewTop, childWidth, childHeight);
            leftWidth -= childWidth;
            viewLeft += childWidth;

            maxHeight = Math.max(maxHeight, childHeight);
        }
    }

    private void setChildFrame(View child, int left, int top, int width, int height) {
        child.layout(left, top, left + width, top + height);
    }

    /**
     * Each child is measured against this view's own specs without subtracting padding. The
     * measured widths are then used for wrapping.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        // With an exact height the children are still measured, so layout can use their sizes, but
        // the given height is kept.
        if (heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Takes the spec's size as the available width whatever its mode, so rows are computed
        // against the largest width allowed.
        final int desiredHeight = getDesiredHeight(MeasureSpec.getSize(widthMeasureSpec));

        // 根据child view 计算出需要的高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight,
                MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Repeats the wrapping rule of layoutHorizontal and sums row heights plus vertical padding.
     * Example: rows 40 and 50 px tall with 8 px top and bottom padding give 8 + 8 + 40 + 50 = 106.
     */
    private int getDesiredHeight(int selfWidth) {
        int contentSelfWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        int desiredHeight = getPaddingTop() + getPaddingBottom();

        int maxHeight = 0;

        int leftWidth = contentSelfWidth;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            if (leftWidth < childWidth) {
                desiredHeight += maxHeight;
                maxHeight = 0;
                leftWidth = contentSelfWidth;
            }

            leftWidth = leftWidth - childWidth;
            maxHeight = Math.max(childHeight, maxHeight);
        }
        // Adds the last row, which the loop never closes. With no visible children only the
        // padding remains.
        desiredHeight += maxHeight;
        return desiredHeight;
    }
}
