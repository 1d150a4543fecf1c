/*
 * Text view that draws its text with the paint's fake-bold flag, a synthetic stroke thickening,
 * instead of a bold typeface. Every constructor chains into the three-argument one, so the flag is
 * set however the view is created.
 */
package com.calnetor.modulehighpoint.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HighPointMediumBoldTextView extends AppCompatTextView {

    public HighPointMediumBoldTextView(Context context) {
        this(context, null);
    }

    public HighPointMediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighPointMediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFakeBoldText();
    }

    private void setFakeBoldText() {
        getPaint().setFakeBoldText(true);
    }

}
