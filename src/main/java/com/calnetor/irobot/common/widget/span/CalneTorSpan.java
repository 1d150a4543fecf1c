/*
 * Span that paints the text it covers in the colour last passed to setTextColor.
 */
package com.calnetor.irobot.common.widget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Colours its text.
 */
public class CalneTorSpan extends CharacterStyle {

    /**
     * Starts at 0, a fully transparent colour, until setTextColor is called.
     */
    private int textColor;

    public CalneTorSpan(Context context) {
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
    }
}
