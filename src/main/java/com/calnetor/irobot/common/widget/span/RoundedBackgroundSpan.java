/*
 * Replacement span that draws the covered text as a tag. getSize reserves the horizontal margins,
 * the horizontal padding and the text width. draw builds a rounded rectangle around the text,
 * fills it, strokes its border on the same rectangle, then draws the text inside. Both methods
 * measure with textPaint, so the reserved width and the drawn width agree.
 */
package com.calnetor.irobot.common.widget.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a tag: rounded background and border, own text colour and size (px),
 * inner padding and outer margin (px).
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private int backgroundColor = Color.TRANSPARENT;
    private int bordColor = Color.TRANSPARENT;
    private float bordWidth = 1f;
    private int textColor = Color.BLACK;
    private float textSize = 0f;
    private int cornerRadius = 0;
    /**
     * Both arrays are ordered left, top, right, bottom. The default padding is 8 px left and right
     * and 2 px top and bottom.
     */
    private final int[] padding = {8, 2, 8, 2};
    private final int[] margin = {0, 0, 0, 0};

    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public int getBordColor() { return bordColor; }
    public void setBordColor(int color) { bordColor = color; }
    public void setBordWidth(float width) { bordWidth = width; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public Number getTextSize() { return textSize; }
    public void setTextSize(Number size) { textSize = size.floatValue(); }
    public int getCornerRadius() { return cornerRadius; }
    public void setCornerRadius(int radius) { cornerRadius = radius; }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        margin[0] = left; margin[1] = top; margin[2] = right; margin[3] = bottom;
    }

    /**
     * Works on a copy of the line's paint, so size and colour changes never reach the shared
     * paint. A textSize of 0 or less keeps the line's own size.
     */
    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float w = textPaint(paint).measureText(text, start, end);
        // Only horizontal margins and padding count. With margins 0, padding 8 and 8, and text
        // 40.3 px wide, the result is round(56.3) = 56. fm is left untouched, so vertical padding
        // and margin never raise the line height.
        return Math.round(margin[0] + padding[0] + w + padding[2] + margin[2]);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float w = p.measureText(text, start, end);
        // Takes the middle of the line box and shifts it by half of (top margin − bottom margin).
        // A top margin of 4 and a bottom margin of 0 move it 2 px down.
        float centerY = (top + bottom) / 2f + (margin[1] - margin[3]) / 2f;
        float textHeight = fm.descent - fm.ascent;
        RectF rect = new RectF(x + margin[0], centerY - textHeight / 2 - padding[1],
                x + margin[0] + padding[0] + w + padding[2], centerY + textHeight / 2 + padding[3]);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(backgroundColor);
        // One paint is reused: first the fill with the background colour, then the border stroked
        // over it with bordWidth and bordColor.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bg);
        bg.setStyle(Paint.Style.STROKE);
        bg.setStrokeWidth(bordWidth);
        bg.setColor(bordColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bg);
        p.setColor(textColor);
        // Puts the text's vertical middle on centerY; ascent is negative. With ascent −30 and
        // descent 8, the baseline is centerY + 11.
        canvas.drawText(text, start, end, rect.left + padding[0], centerY - (fm.ascent + fm.descent) / 2, p);
    }
}
