/*
 * Replacement span that reserves width plus marginRight px on the line and draws the drawable from
 * the given resource in the first width px. The size starts at the drawable's intrinsic size and
 * can be changed with the setters.
 */
package com.calnetor.irobot.common.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Draws a drawable in place of its text, at width x height px, centred on the text line, with
 * marginRight px after it.
 */
public class XImageSpan extends ReplacementSpan {

    private final Drawable drawable;
    private int width;
    private int height;
    private int marginRight;

    public XImageSpan(Context context, int resId) {
        drawable = ContextCompat.getDrawable(context, resId);
        // If the resource yields no drawable, the size is 0 x 0. The span then takes only
        // marginRight, and draw returns at once.
        width = drawable != null ? drawable.getIntrinsicWidth() : 0;
        height = drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getMarginRight() { return marginRight; }
    public void setMarginRight(int marginRight) { this.marginRight = marginRight; }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) {
            return;
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Middle of the text between ascent and descent, measured from baseline y. With ascent
        // −30, descent 8 and y 100 it is 89, so a 20 px tall image spans 79 to 99.
        int centerY = y + (fm.descent + fm.ascent) / 2;
        int imgTop = centerY - height / 2;
        // Bounds are set on every draw, so new width and height values show on the next draw. The
        // marginRight space is left empty.
        drawable.setBounds((int) x, imgTop, (int) x + width, imgTop + height);
        drawable.draw(canvas);
    }
}
