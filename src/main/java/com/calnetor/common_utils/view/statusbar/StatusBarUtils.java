/*
 * Sets the status bar colour, makes it transparent with content drawn beneath it, and chooses dark
 * or light status bar icons from a colour's brightness. Each method first clears the translucent
 * flag and asks the window to draw the bar background, without which setStatusBarColor has no
 * effect. Dark icons need API 23 and are skipped below it.
 */
package com.calnetor.common_utils.view.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and transparency.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Lays the content under a transparent status bar; dark icons when lightMode is true.
     */
    public static void translucentStatusBar(Activity activity, boolean lightMode) {
        Window window = activity.getWindow();
        // The translucent flag would overlay a scrim and override the colour set below, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws content under the status bar; LAYOUT_STABLE keeps insets steady
        // as bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all system UI flags rather than adding to them, so a light flag set
        // earlier by setStatusBarLightMode is lost unless lightMode is true here.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Dark status bar icons when the given bar colour is light, light icons otherwise.
     */
    public static void setStatusBarLightMode(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so other system UI settings survive the change.
        int flags = decor.getSystemUiVisibility();
        // Weighted brightness from 0 to 1, e.g. white gives 1.0 so icons turn dark, pure red gives
        // 0.299 so icons stay light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (luminance > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
