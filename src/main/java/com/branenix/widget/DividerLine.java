package com.branenix.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin separator line; without a background of its own it is light grey.
 */
public class DividerLine extends View {

    public DividerLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background set from XML attributes wins; the grey only fills in when none is set.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#E5E5E5"));
        }
    }
}
