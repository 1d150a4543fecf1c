// Stand-in for Aliyun Push CloudPushService. Not the SDK: no push channel; registering succeeds
// at once with a device id kept on this device, and settings/tags are accepted locally.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    public static final int DEVICE_TARGET = 1;
    private String deviceId;

    public CloudPushService(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("cloud_push_standin", Context.MODE_PRIVATE);
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", deviceId).apply();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess(deviceId);
    }

    public void setDebug(boolean debug) {}

    public void setLogLevel(int level) {}

    public void setNotificationSmallIcon(int iconId) {}

    public void setDoNotDisturb(int startHour, int startMinute, int endHour, int endMinute, CommonCallback callback) {
        callback.onSuccess(startHour + ":" + startMinute + "-" + endHour + ":" + endMinute);
    }

    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        callback.onSuccess(String.join(",", tags));
    }
}
