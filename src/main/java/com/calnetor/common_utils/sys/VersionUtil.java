package com.calnetor.common_utils.sys;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name: the one set in inputVersionName, else the package's.
 */
public final class VersionUtil {
    /**
     * Set to override the package version; null or empty means the package's version is used.
     */
    public static String inputVersionName;

    private VersionUtil() {
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        if (inputVersionName != null && !inputVersionName.isEmpty()) {
            return inputVersionName;
        }
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
