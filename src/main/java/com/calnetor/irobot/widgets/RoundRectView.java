/*
 * Fills its whole bounds, grey until setColor, with a corner radius of half the shorter side.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A filled rectangle with round ends, e.g. a bar or colour indicator. */
public class RoundRectView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        // Half the shorter side makes the ends semicircles: a 100x20 view gets radius 10, and a
        // square view becomes a circle.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(mRect, r, r, mPaint);
    }
}
