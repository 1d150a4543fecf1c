// Stand-in for Baidu Push PushManager. Not the SDK: there is no Baidu push channel, and the tree
// has no receiver waiting for a bind answer, so starting has nothing to do.
package com.baidu.android.pushservice;

import android.content.Context;

public final class PushManager {
    private PushManager() {}

    public static void startWork(Context context, int loginType, String apiKey) {}
}
