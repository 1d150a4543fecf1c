/*
 * A full-size overlay that fills with one color everywhere except a rectangle over the hole view.
 * Without a hole view it simply uses that color as its background.
 */
package com.calnetor.iia.module_common.guide.hole;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HoleView extends FrameLayout {

    /**
     * Scratch buffers for screen positions, reused on each call.
     */
    private int[] mViewLocation = new int[2];
    private int[] mHoleLocation = new int[2];

    private int mBackGroundColor;
    private View mHoleView;

    private Rect mBackGroundRect;

    public HoleView(Context context, int backGroundColor, View holeView) {
        super(context);
        mBackGroundColor = backGroundColor;
        mHoleView = holeView;
        if (mHoleView == null) {
            setBackgroundColor(backGroundColor);
        }
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A FrameLayout skips onDraw by default; this turns drawing on so the fill runs.
        setWillNotDraw(false);
        mBackGroundRect = new Rect();
    }

    /**
     * Gives the hole view's position relative to this overlay as the difference of their screen
     * positions: an overlay at (0, 75) and a target at (40, 300) give (40, 225). Without a hole
     * view it returns (0, 0).
     */
    public int[] getHoleLocation() {
        int[] location = new int[2];

        if (mHoleView != null) {
            getLocationOnScreen(mHoleLocation);
            mHoleView.getLocationOnScreen(mViewLocation);
            location[0] = mViewLocation[0] - mHoleLocation[0];
            location[1] = mViewLocation[1] - mHoleLocation[1];
        }
        return location;
    }

    public Rect getHoleRect() {
        if (mHoleView != null) {
            int[] location = getHoleLocation();
            return new Rect(location[0], location[1], location[0] + mHoleView.getMeasuredWidth(), location[1] + mHoleView.getMeasuredHeight());
        }
        return new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mHoleView != null) {
            int[] location = getHoleLocation();
            // If the hole view sits above or left of the overlay, nothing is filled at all.
            if (location[0] >= 0 && location[1] >= 0) {
                mBackGroundRect.left = 0;
                mBackGroundRect.top = 0;
                mBackGroundRect.right = getMeasuredWidth();
                mBackGroundRect.bottom = getMeasuredHeight();
                // First clips to the overlay, then cuts out the hole's measured bounds with
                // DIFFERENCE, so drawColor leaves the hole clear.
                canvas.clipRect(mBackGroundRect);
                mBackGroundRect.left = location[0];
                mBackGroundRect.top = location[1];
                mBackGroundRect.right = location[0] + mHoleView.getMeasuredWidth();
                mBackGroundRect.bottom = location[1] + mHoleView.getMeasuredHeight();
                canvas.clipRect(mBackGroundRect, Region.Op.DIFFERENCE);
                canvas.drawColor(mBackGroundColor);
            }
        }
        super.onDraw(canvas);
    }
}
