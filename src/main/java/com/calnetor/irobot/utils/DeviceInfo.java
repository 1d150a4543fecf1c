/*
 * Builds device facts from the Build fields and the app's package info and preferences.
 */
package com.calnetor.irobot.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calnetor.irobot.RoboApplication;

import java.util.UUID;

/** Device and app facts sent with requests; reads the application context of RoboApplication. */
public class DeviceInfo {

    public static String getAppVersion() {
        Context context = RoboApplication.getApplication();
        // Returns an empty string, not null, when the application is not set or the package lookup
        // fails.
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOSVersion() { return Build.VERSION.RELEASE; }

    public static String getBrand() { return Build.BRAND; }

    /** A random id made on first use and kept in preferences. */
    public static synchronized String getUUID() {
        // Synchronized so that two first calls cannot each create and store a different id.
        SharedPreferences sp = RoboApplication.getApplication().getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        // On first use a random UUID is made. apply() writes to disk later but updates the
        // in-memory preferences at once, so the next call reads the same id.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
