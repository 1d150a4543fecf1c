/*
 * Converts dp and sp to pixels and back, and reads screen width, height and status bar height from
 * display metrics. A null context falls back to Utils.getContext(), and the unit conversions
 * always use that fallback.
 */
package com.calnetor.common_utils.sys;

import android.content.Context;
import android.util.DisplayMetrics;

import com.calnetor.common_utils.Utils;

/**
 * Screen size and unit conversions; dp and sp use the application's display metrics.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : Utils.getContext()).getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel for positive input, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * metrics(null).density + 0.5f);
    }

    public static float px2dp(float px) {
        return px / metrics(null).density;
    }

    public static int sp2px(float sp) {
        // Uses scaledDensity, which includes the user's font scale, so the result changes with the
        // system font size.
        return (int) (sp * metrics(null).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusHeight(Context context) {
        Context ctx = context != null ? context : Utils.getContext();
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is missing, giving a height of 0.
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }
}
