/*
 * Reads the running app's package name and its manifest version name.
 */
package com.calnetor.common_utils.sys;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package facts of the running app.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives "" rather than an exception.
            return "";
        }
    }
}
