/*
 * Reads the display size in pixels through the context's WindowManager, filling a fresh
 * DisplayMetrics from the default display on each call.
 */
package com.calnetor.common_imageloader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Objects;

public class Utils {

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Throws NullPointerException at once if the context returns no window service.
        Objects.requireNonNull(wm).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(wm).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
