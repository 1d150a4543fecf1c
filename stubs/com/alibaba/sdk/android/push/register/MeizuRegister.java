// Stand-in for Aliyun Push's Meizu vendor-channel register. Not the SDK: there is no vendor
// channel, so there is nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MeizuRegister {
    private MeizuRegister() {}

    public static void register(Context context, String appId, String appKey) {}
}
