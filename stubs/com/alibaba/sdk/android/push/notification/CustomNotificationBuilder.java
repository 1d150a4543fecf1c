// Stand-in for Aliyun Push CustomNotificationBuilder. Not the SDK: the stand-in builds no
// notifications, so a style is accepted and not used.
package com.alibaba.sdk.android.push.notification;

public class CustomNotificationBuilder {
    private static final CustomNotificationBuilder INSTANCE = new CustomNotificationBuilder();

    public static CustomNotificationBuilder getInstance() {
        return INSTANCE;
    }

    public void setCustomNotification(int id, BasicCustomPushNotification notification) {}
}
