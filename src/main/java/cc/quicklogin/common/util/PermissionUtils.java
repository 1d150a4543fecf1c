/*
 * Checks runtime permissions, treating every permission as held on devices below API 23 and as
 * missing on newer devices when the app targets below 23.
 */
package cc.quicklogin.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {


    /**
     * Reads targetSdkVersion from the app's own package info, or returns -1 if the lookup fails.
     */
    public static int getTargetSdkVersion(Context context) {
        int targetSdkVersion = -1;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return targetSdkVersion;
    }


    /**
     * A failed lookup's -1 also counts as below 23, so the result is false; an exception from
     * checkSelfPermission is logged and leaves result true.
     */
    @SuppressLint("NewApi")
    public static boolean hasPermission(Context context, String permission) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                int targetSdkVersion = getTargetSdkVersion(context);
                if (targetSdkVersion < Build.VERSION_CODES.M) {
                    result = false;
                } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            } catch (Exception e) {
                Logger.logInfo("请将支持库版本升级到23及以后");
            }
        }
        return result;
    }


}
