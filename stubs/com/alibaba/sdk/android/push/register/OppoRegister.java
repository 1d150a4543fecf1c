// Stand-in for Aliyun Push's Oppo vendor-channel register. Not the SDK: there is no vendor
// channel, so there is nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {}

    public static void register(Context context, String appId, String appKey) {}
}
