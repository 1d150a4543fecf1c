/*
 * Static helpers that read the app's label, package name and icon, look up drawables by resource
 * name, and hide or show the soft keyboard through InputMethodManager.
 */
package com.calnetor.rrp.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calnetor.common_utils.Utils;

public class AppInfoUtils {

    public static CharSequence getAppName(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        return pm.getApplicationLabel(ctx.getApplicationInfo());
    }

    public static CharSequence getAppPackageName(Context ctx) {
        return ctx.getApplicationInfo().packageName;
    }

    public static Drawable getAppIcon(Context ctx) {
        return ctx.getApplicationInfo().loadIcon(ctx.getPackageManager());
    }

    public static int getDrawableResByName(Context ctx, String resName) {
        // A null or empty name returns 0 without a lookup; getIdentifier also returns 0 when this
        // package has no drawable of that name.
        if (TextUtils.isEmpty(resName)) {
            return 0;
        }
        String packageName = ctx.getPackageName();
        Resources resources = ctx.getResources();
        return resources.getIdentifier(resName, "drawable", packageName);
    }

    public static Drawable getDrawableByName(Context ctx, String resName) {
        // resName must name an existing drawable, because id 0 from the lookup has no resource
        // behind it for getDrawable to load.
        int resId = getDrawableResByName(ctx,resName);
        return ctx.getResources().getDrawable(resId);
    }

    /**
     * hide the soft keyboard
     *
     * @param context that calls
     */
    public static void hideSoftKeyboard(Activity context) {
        // The focused view supplies the window token, so with nothing focused no hide request is
        // sent.
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboardOfActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the activity's window; it stays closed if it is already closed.
        if (imm.isActive()) {
            // The decor view's token covers the whole window, so unlike hideSoftKeyboard this does
            // not depend on a focused view.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * show the soft keyboard
     *
     * @param edit that need to show soft keyboard
     */
    public static void showKeyboard(EditText edit) {
        if (edit != null) {
            // Focus is requested first so the keyboard attaches to this field; the service comes
            // from the shared context in Utils, not from the view.
            edit.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) Utils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // toggleSoftInput flips the keyboard state, so a call while it is already showing
                // hides it.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
