// Stand-in for Crashlytics 1.x. Not the SDK: there is no crash service, so crashes go to the
// platform's default handler as they would without it.
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {
    private Crashlytics() {}

    public static void start(Context context) {}
}
