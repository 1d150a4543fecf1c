/*
 * Draws a horizontal bar split into coloured segments whose widths follow the weights, filling the
 * middle third of the view's height, with a white circle at the progress position. setColors and
 * setProgress only store state and invalidate, so each redraw recomputes the segments from the
 * current width.
 */
package com.branenix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar split into coloured stages (widths by weight) with a marker at the progress (0..100).
 */
public class MultistageProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private float[] weights = new float[0];
    private int progress;

    public MultistageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors, float[] weights) {
        this.colors = colors != null ? colors : new int[0];
        this.weights = weights != null ? weights : new float[0];
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps the input, so -5 is stored as 0 and 150 as 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        // Pairs colours and weights by index, and extra entries in the longer array are ignored.
        int count = Math.min(colors.length, weights.length);
        for (int i = 0; i < count; i++) {
            total += weights[i];
        }
        float barTop = getHeight() / 3f;
        float barBottom = getHeight() * 2 / 3f;
        float left = 0;
        // Requiring total > 0 avoids dividing by zero, so with no weights or all-zero weights only
        // the marker is drawn. With width 300 and weights {1, 2}, total is 3 and the segments run
        // 0 to 100 and 100 to 300.
        for (int i = 0; i < count && total > 0; i++) {
            float right = left + getWidth() * weights[i] / total;
            paint.setColor(colors[i]);
            canvas.drawRect(left, barTop, right, barBottom, paint);
            left = right;
        }
        // With progress 50 and width 300, x is 150; the radius is half the height, so the circle
        // covers the full height.
        float x = getWidth() * progress / 100f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 2f, paint);
    }
}
