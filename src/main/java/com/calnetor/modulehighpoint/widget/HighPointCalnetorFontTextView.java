/*
 * TextView that applies a typeface loaded from assets when it is built. The typeface is kept in a
 * static field shared by all instances, and the view keeps its default font when loading throws.
 */
package com.calnetor.modulehighpoint.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Number text in the app's medium font (assets/fonts/calnetor_medium.ttf), or the default font
 * when the app does not ship it.
 */
public class HighPointCalnetorFontTextView extends AppCompatTextView {
    private static Typeface font;

    public HighPointCalnetorFontTextView(Context context) {
        this(context, null);
    }

    public HighPointCalnetorFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = font(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Synchronized so that views built at the same time load the font only once. A failed load
     * returns null without caching anything, so each later view tries again.
     */
    private static synchronized Typeface font(Context context) {
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), "fonts/calnetor_medium.ttf");
            } catch (RuntimeException missing) {
                return null;
            }
        }
        return font;
    }
}
