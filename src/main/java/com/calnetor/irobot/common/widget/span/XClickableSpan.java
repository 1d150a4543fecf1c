/*
 * Clickable span that drops the underline and applies the colour from setColor. When no colour was
 * set, it leaves the paint's colour as it is.
 */
package com.calnetor.irobot.common.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Tappable text in its own colour, without underline.
 */
public abstract class XClickableSpan extends ClickableSpan {

    /**
     * Null until setColor is called.
     */
    private Integer color;

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (color != null) {
            ds.setColor(color);
        }
        ds.setUnderlineText(false);
    }
}
