/*
 * Computes the ID once and stores it in the login preferences, so every later call returns the
 * stored hash without repeating the lookups.
 */
package cc.quicklogin.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.util.DeviceInfo;
import cc.quicklogin.common.util.LoginPreferences;
import cc.quicklogin.common.util.Md5Utils;

/**
 * 设备标识：首次由 OAID、DRM 设备 ID 或随机 UUID 生成 MD5，之后用保存的值。
 */
public class DeviceIds {

    public static String getDeviceId(Context context) {
        LoginPreferences prefs = LoginPreferences.getInstance(context);
        String deviceId = prefs.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Sources are tried in order, moving on only when the previous one is empty; the random
        // UUID comes last.
        String source = prefs.getOaid();
        if (TextUtils.isEmpty(source)) {
            source = DeviceInfo.getInstance(context).getDrmDeviceId();
        }
        if (TextUtils.isEmpty(source)) {
            source = DeviceInfo.getInstance(context).getRandomUuid();
        }
        // Only the hash of the chosen source is stored and returned, not the raw identifier.
        deviceId = Md5Utils.md5(source);
        prefs.setDeviceId(deviceId);
        return deviceId;
    }
}
