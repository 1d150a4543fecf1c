package com.calnetor.iia.module_common.utils;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.calnetor.common_utils.Utils;

public class ShapeUtils {

    /** A rectangle in the color resource colorRes with corners of radiusDp, not themed by the skin. */
    public static GradientDrawable createRectRadiusNoSkin(int colorRes, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The colour is resolved once, against the application context.
        drawable.setColor(ContextCompat.getColor(Utils.getContext(), colorRes));
        // dp to pixels: 4 dp at density 3.0 gives 12 px.
        drawable.setCornerRadius(radiusDp * Utils.getContext().getResources().getDisplayMetrics().density);
        return drawable;
    }

    /** An oval of color, sized and bounded width x height pixels. */
    public static GradientDrawable createOvalShape(int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(width, height);
        // setSize gives the intrinsic size. setBounds lets the drawable draw without the caller
        // setting bounds.
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
