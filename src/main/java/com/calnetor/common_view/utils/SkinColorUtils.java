/*
 * Resolves color and drawable resources by name inside the app's own package and caches each
 * result in a static map keyed by that name. Both lookups and the map creation are synchronized on
 * the class. Nothing in the class removes entries, so the first value found for a name is returned
 * from then on. isLight reads the current skin name from the skin library's preferences.
 */
package com.calnetor.common_view.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

import skin.support.utils.SkinPreference;

public class SkinColorUtils {

    /**
     * Both maps are created on first use by their synchronized getters.
     */
    private static HashMap<String, Integer> colorCache;
    private static HashMap<String, Drawable> drawableCache;

    private static synchronized HashMap<String, Integer> getColorCache() {
        if (colorCache == null) {
            colorCache = new HashMap<String, Integer>();
        }
        return colorCache;
    }

    private static synchronized HashMap<String, Drawable> getDrawableCache() {
        if (drawableCache == null) {
            drawableCache = new HashMap<String, Drawable>();
        }
        return drawableCache;
    }

    /**
     * A cached name returns the stored color without touching resources, including a stored
     * fallback color.
     */
    public static synchronized int getSkinColor(Context context, String colorId) {
        int colorForUse;
        HashMap<String, Integer> cache = getColorCache();

        if (cache.containsKey(colorId)) {
            colorForUse = cache.get(colorId);
        } else {
            try {
                // Resolves the name within the app's own package.
                int id = context.getResources().getIdentifier(colorId, "color", context.getPackageName());
                colorForUse = context.getResources().getColor(id);
            } catch (Throwable t) {
                colorForUse = context.getResources().getColor(android.R.color.transparent);
            }

            cache.put(colorId, colorForUse);
        }

        return colorForUse;
    }

    public static synchronized Drawable getSkinDrawable(Context context, String drawableId) {
        Drawable drawableForUse;
        HashMap<String, Drawable> cache = getDrawableCache();

        // The cache hands the same Drawable instance to every caller that asks for this name.
        if (cache.containsKey(drawableId)) {
            drawableForUse = cache.get(drawableId);
        } else {
            String suffixStr = SkinPreference.getInstance().getSuffix();
            // This lookup has no try block. For an unknown name the id is 0, getDrawable throws,
            // and nothing is cached.
            int drawableIntId = context.getResources().getIdentifier(drawableId, "drawable", context.getPackageName());

            // From Lollipop on, the overload that takes a theme is used, with a null theme. Older
            // versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableForUse = context.getResources().getDrawable(drawableIntId, null);
            } else {
                drawableForUse = context.getResources().getDrawable(drawableIntId);
            }

            cache.put(drawableId, drawableForUse);
        }
        return drawableForUse;
    }

    /**
     * TextUtils.equals treats a null skin name as different from "dark", so a null name counts as
     * light.
     */
    public static boolean isLight() {
        return !TextUtils.equals(SkinPreference.getInstance().getSkinName(), "dark");
    }
}
