package com.calnetor.iia.module_common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar text colour and the status bar height, for pages drawn under the status bar.
 */
public class StatusBarStyleUtils {

    /** Light page: dark status bar text. */
    public static void setStatusBarStyleToLight(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Dark page: light status bar text. */
    public static void setStatusBarStyleToDark(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M). Before that the call does
        // nothing.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Read, change, write back, so the other system UI flags already on the window are kept.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the platform dimen up by name. The result is 0 when the resource is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeightDp(Context context) {
        // Pixels over density, rounded: 72 px at density 3.0 gives 24 dp.
        return Math.round(getStatusBarHeight(context) / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the view below the status bar by its top margin; with add the height is added to the
     * margin it has, otherwise it replaces it.
     */
    public static void autoViewMarginTop(View view, boolean add) {
        // Only MarginLayoutParams carry a top margin. Views with other params are left as they
        // are.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int height = getStatusBarHeight(view.getContext());
        // With add, each call adds the height again, so two calls add it twice.
        params.topMargin = add ? params.topMargin + height : height;
        view.setLayoutParams(params);
    }
}
