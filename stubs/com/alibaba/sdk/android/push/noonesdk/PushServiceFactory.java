// Stand-in for Aliyun Push PushServiceFactory. Not the SDK: init makes the one local
// CloudPushService stand-in; getCloudPushService hands it out (null before init).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    private static CloudPushService service;

    private PushServiceFactory() {}

    public static synchronized void init(Context context, String appKey, String appSecret) {
        if (service == null) {
            service = new CloudPushService(context.getApplicationContext());
        }
    }

    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }
}
