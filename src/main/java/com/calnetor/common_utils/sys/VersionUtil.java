package com.calnetor.common_utils.sys;

import android.content.Context;

/**
 * The app's version name: the one set in inputVersionName, else the package's.
 */
public final class VersionUtil {
    public static String inputVersionName;

    private VersionUtil() {
    }

    public static String getVersionName(Context context) {
        if (inputVersionName != null && !inputVersionName.isEmpty()) {
            return inputVersionName;
        }
        return AppUtils.getVersionName(context);
    }
}
