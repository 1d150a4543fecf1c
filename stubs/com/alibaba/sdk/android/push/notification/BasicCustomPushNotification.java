// Stand-in for Aliyun Push BasicCustomPushNotification. Not the SDK: the stand-in builds no
// notifications, so the style setting has nothing to act on.
package com.alibaba.sdk.android.push.notification;

public class BasicCustomPushNotification {
    public void setBuildWhenAppInForeground(boolean build) {}
}
