// Stand-in for GrowingIO 2.x GrowingIO (SDK start). Not the SDK: starting has nothing to start.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {
    public static void startWithConfiguration(Application application, Configuration configuration) {}
}
