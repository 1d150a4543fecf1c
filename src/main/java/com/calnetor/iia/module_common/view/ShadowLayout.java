/*
 * Gives a FrameLayout a white background with 8dp rounded corners, only when the attributes set no
 * background, and lifts it by 4dp of elevation so the system draws its shadow.
 */
package com.calnetor.iia.module_common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * A white rounded container raised by an elevation shadow.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // Sizes are dp times density; at density 3 the radius is 24 px and the elevation 12
            // px.
            background.setCornerRadius(8 * density);
            setBackground(background);
        }
        ViewCompat.setElevation(this, 4 * density);
    }
}
