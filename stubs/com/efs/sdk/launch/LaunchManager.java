// Stand-in for Umeng APM's launch tracing (com.umeng.umsdk:apm). Not the SDK: its crash module loads
// native libraries that cannot run on the JVM; launch traces are accepted and not recorded.
package com.efs.sdk.launch;

import android.app.Activity;

public class LaunchManager {
    public static void onTracePage(Activity activity, String name, boolean start) {}
}
