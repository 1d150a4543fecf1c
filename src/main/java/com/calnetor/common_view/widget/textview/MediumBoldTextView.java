package com.calnetor.common_view.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn medium-bold (fake bold), for devices without a medium font.
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fake bold thickens the strokes of whatever typeface is set, once, at construction.
        getPaint().setFakeBoldText(true);
    }
}
