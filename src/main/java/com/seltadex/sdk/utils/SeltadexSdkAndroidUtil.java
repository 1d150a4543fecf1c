package com.seltadex.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.seltadex.sdk.version.SeltadexSdkVersion;

public final class SeltadexSdkAndroidUtil {
    private SeltadexSdkAndroidUtil() {
    }

    /** A string from the application's manifest meta-data, or defValue when it is missing. */
    public static String getMetaData(Context context, String key, String defValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? defValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }

    /** The system's HTTP agent followed by the SDK and app versions. */
    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return agent + " SeltadexSdk/" + SeltadexSdkVersion.getVersionName() + " " + context.getPackageName() + "/" + appVersion;
    }
}
