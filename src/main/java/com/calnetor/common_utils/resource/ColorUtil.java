package com.calnetor.common_utils.resource;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calnetor.common_utils.Utils;

/**
 * Colour values from resources and from hex text.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int getResourcesColor(Context context, int colorRes) {
        // A null context falls back to the one given to Utils.init.
        return ContextCompat.getColor(context != null ? context : Utils.getContext(), colorRes);
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" to a colour int.
     */
    public static int HextoColor(String hex) {
        // Unparsable text throws IllegalArgumentException; named colours such as "red" are
        // accepted too.
        return Color.parseColor(hex);
    }
}
