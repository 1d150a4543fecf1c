/*
 * Draws a single filled circle, white until setDotColor, centred in the view with a diameter equal
 * to its shorter side.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** One round dot of a PageIndicator. */
public class IndicatorDot extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorDot(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
    }

    public void setDotColor(int color) {
        mPaint.setColor(color);
        // Redraws so the new colour shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
    }
}
