// Stand-in for Baidu Push PushSettings. Not the SDK: nothing to debug.
package com.baidu.android.pushservice;

import android.content.Context;

public final class PushSettings {
    private PushSettings() {}

    public static void enableDebugMode(Context context, boolean debug) {}
}
