// Stand-in for Umeng APM's page tracing (com.umeng.umsdk:apm). Not the SDK: its crash module loads
// native libraries that cannot run on the JVM; page traces are accepted and not recorded.
package com.umeng.pagesdk;

import android.app.Activity;

public class PageManger {
    public static void onTracePageBegin(Activity activity, String name, boolean end) {}

    public static void onTracePageEnd(Activity activity, String name, boolean end) {}
}
