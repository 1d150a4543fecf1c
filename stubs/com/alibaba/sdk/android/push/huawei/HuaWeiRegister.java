// Stand-in for Aliyun Push's Huawei vendor-channel register. Not the SDK: there is no vendor
// channel, so there is nothing to register.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {}

    public static void register(Application application) {}
}
