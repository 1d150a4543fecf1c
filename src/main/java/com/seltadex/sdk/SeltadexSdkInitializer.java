/*
 * A static entry point that only hands the Context on to SeltadexSdkEnv.init.
 */
package com.seltadex.sdk;

import android.content.Context;

import com.seltadex.sdk.env.SeltadexSdkEnv;

public final class SeltadexSdkInitializer {
    private SeltadexSdkInitializer() {
    }

    public static void init(Context context) {
        SeltadexSdkEnv.init(context);
    }
}
