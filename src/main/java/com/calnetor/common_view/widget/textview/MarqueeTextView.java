/*
 * A single-line text view that scrolls text too long to fit, repeating without end, and can switch
 * fake bold on and off.
 */
package com.calnetor.common_view.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls (marquee) when it does not fit, without needing focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
    }

    public void setMediumBoldEnable(boolean enable) {
        getPaint().setFakeBoldText(enable);
        invalidate();
    }

    @Override
    public boolean isFocused() {
        // A marquee only runs in a focused view, so this always reports focus.
        return true;
    }
}
