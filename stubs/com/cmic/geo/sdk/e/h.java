// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// no phone scrip is kept.
package com.cmic.geo.sdk.e;

import android.content.Context;

public final class h {
    private h() {}

    public static String a(Context context) {
        return null;
    }

    public static void a(boolean first, boolean second) {}
}
