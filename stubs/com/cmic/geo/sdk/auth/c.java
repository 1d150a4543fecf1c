// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// a helper with no request methods (one-click login is not available).
package com.cmic.geo.sdk.auth;

import android.content.Context;

public final class c {
    private static final c INSTANCE = new c();

    private c() {}

    public static c getInstance(Context context) {
        return INSTANCE;
    }
}
