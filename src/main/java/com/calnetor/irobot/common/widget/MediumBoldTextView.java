/*
 * Text view drawn with fake bold through its paint, giving a medium-weight look without a font
 * file. Every constructor chains to the three-argument one, so the bold applies however the view
 * is created.
 */
package com.calnetor.irobot.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用于替代屏幕可适配fontFamily Medium
 */
public class MediumBoldTextView extends AppCompatTextView {


    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
