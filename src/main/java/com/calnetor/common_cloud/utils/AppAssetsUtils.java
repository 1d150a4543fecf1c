/*
 * Builds the Referer and User-Agent strings that identify the app to the server. The referer is
 * package name, a slash and the version name. The user agent puts the referer first, then the
 * optional channel, OS level, brand/model and device id, and caches the result in a static field.
 * Each getUserAgent call then appends a fresh millisecond timestamp with a four-digit check value.
 */
package com.calnetor.common_cloud.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_cloud.user.DeviceManager;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.sys.SystemInfoUtils;
import com.calnetor.common_utils.sys.VersionUtil;

import java.util.Locale;

/*
 * 一些经常要使用的app相关的信息，
 * 蒙上一层防盗门，
 * 统统封装在了这里....
 */
public enum  AppAssetsUtils {

    INSTANCE;


    /**
     * Static caches, filled on first use; both stay null until built.
     */
    private static String userAgent,referer;


    public String getUserAgent() {
        if (userAgent == null) {
            Cloud cloud = Cloud.INSTANCE;
            String channel = cloud.getAppChannel();
            String channelInfo = "", systemInfo, modelInfo, deviceInfo;
            if (cloud.isUserAgentChannelEnable() && !TextUtils.isEmpty(channel)) {
                channelInfo = "channel@" + channel + ";";
            }
            systemInfo = "Android; OS " + android.os.Build.VERSION.SDK_INT + ";";
            modelInfo = android.os.Build.BRAND + "/" + android.os.Build.MODEL + ";";
            deviceInfo = DeviceManager.INSTANCE.getCheckedDeviceId() + ";";

            // Built once, e.g. "pkg/1.0;channel@x;Android; OS 30;Brand/Model;id;". The channel
            // part appears only when enabled and non-empty.
            userAgent = getReferer() + ";" + channelInfo + systemInfo + modelInfo + deviceInfo;
        }

        // Not cached: the timestamp suffix is recomputed on every call.
        String check = getTimestampCheckInfo();

        return userAgent + check;
    }


    public String getReferer() {
        if (referer == null) {
            try {
                referer = SystemInfoUtils.getPackageName(Utils.getContext()) + "/" + VersionUtil
                        .getVersionName(Utils.getContext());
            } catch (PackageManager.NameNotFoundException e) {
                // The referer stays null, so the next call tries the lookup again.
                e.printStackTrace();
            }
        }
        return referer;
    }

    private String getTimestampCheckInfo() {

        long timestamp = System.currentTimeMillis();
        long check = timestamp % 1000000000000L;
        // Splits the last 12 digits into three 4-digit groups and sums them mod 10000. For
        // 123456789012 this gives 1234 + 5678 + 9012 = 15924, which becomes 5924.
        check = (check / 100000000L + check % 100000000L / 10000L + check % 10000L) % 10000;

        // Yields "<millis>.5924;", with the check zero-padded to four digits.
        return timestamp + "." + String.format(Locale.CHINA,"%04d", check) + ";";
    }
}
