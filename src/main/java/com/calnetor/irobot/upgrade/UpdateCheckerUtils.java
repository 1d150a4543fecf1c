package com.calnetor.irobot.upgrade;

import android.content.Context;
import android.content.pm.PackageManager;

/** Version numbers for the update check: "1.2.3" becomes 10203 (two digits per part). */
public class UpdateCheckerUtils {

    public static long extractVersionCode(String versionName) {
        long code = 0;
        if (versionName == null) {
            return code;
        }
        String[] parts = versionName.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < 3; i++) {
            long part = 0;
            if (i < parts.length && parts[i].length() > 0) {
                part = Long.parseLong(parts[i]);
            }
            code = code * 100 + part;
        }
        return code;
    }

    /** The installed app's version name as a version code, 0 if unknown. */
    public static long getCurrentVersionNumber(Context context) {
        try {
            return extractVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
