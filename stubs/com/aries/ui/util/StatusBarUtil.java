// Stand-in for UIWidget (com.aries.ui) StatusBarUtil: switches the status bar icons between dark
// (light mode) and light (dark mode) and reports the status bar height.
package com.aries.ui.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public class StatusBarUtil {
    /** Dark icons, for a light background. */
    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Light icons, for a dark background. */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    @SuppressWarnings("deprecation")
    private static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
