// Stand-in for MagicIndicator LinePagerIndicator: a rounded line at the bottom of the tab row that slides
// between tabs as the pager scrolls; the start interpolator moves its left end, the end interpolator its
// right end. MODE_EXACTLY gives it lineWidth centred on the tab; otherwise it spans the tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Only MODE_EXACTLY is handled separately; every other mode spans the whole tab, so the library's
 * wrap-content mode, which fits the line to the title's content, is not reproduced.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private List<Rect> mBounds = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        mStartInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        mEndInterpolator = interpolator;
    }

    /** The line takes the first colour. */
    public void setColors(int... colors) {
        // The library blends the line between the colours of neighbouring tabs as the pager
        // scrolls, while this stub keeps the first colour and ignores the rest.
        if (colors.length > 0) mPaint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<Rect> tabBounds) {
        mBounds = tabBounds;
    }

    private float left(Rect tab) {
        return mMode == MODE_EXACTLY ? tab.exactCenterX() - mLineWidth / 2 : tab.left;
    }

    private float right(Rect tab) {
        return mMode == MODE_EXACTLY ? tab.exactCenterX() + mLineWidth / 2 : tab.right;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mBounds.isEmpty()) return;
        Rect current = mBounds.get(Math.max(0, Math.min(position, mBounds.size() - 1)));
        Rect next = mBounds.get(Math.max(0, Math.min(position + 1, mBounds.size() - 1)));
        float l = left(current) + (left(next) - left(current)) * mStartInterpolator.getInterpolation(positionOffset);
        float r = right(current) + (right(next) - right(current)) * mEndInterpolator.getInterpolation(positionOffset);
        mLine.set(l, getHeight() - mLineHeight, r, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }
}
