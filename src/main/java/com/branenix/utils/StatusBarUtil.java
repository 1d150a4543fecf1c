/*
 * Adjusts an Activity's status bar through window flags and system UI visibility bits: a
 * transparent bar with content laid out under it, light or dark icons, and the bar height from the
 * platform's dimension resource. Each visibility change reads the current bits first and adds or
 * removes only its own, so the calls combine in any order.
 */
package com.branenix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: transparent bar drawn over the content, dark or light icons, bar height.
 */
public class StatusBarUtil {

    /** Content is laid out under a transparent status bar. */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // While the translucent flag is set, setStatusBarColor has no effect, so it is cleared and
        // the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the bar and LAYOUT_STABLE keeps insets
        // steady as bars show or hide; top views then need their own padding, such as
        // getStatusBarHeight.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** dark true: dark icons for a light bar; false: light icons. */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light-status-bar bit requests dark icons, so dark true sets it and false clears only
        // that bit.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        setStatusBarDarkMode(activity, dark);
    }

    public static int getStatusBarHeight(Context context) {
        return statusBarHeight(context.getResources());
    }

    public static int getStatusBarHeight() {
        // Resources.getSystem needs no Context but sees only framework resources, which is all
        // this lookup reads.
        return statusBarHeight(Resources.getSystem());
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the dimension was not found, and the height is then reported as 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
