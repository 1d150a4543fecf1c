// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// a new trace id.
package com.cmic.geo.sdk.e;

import java.util.UUID;

public final class q {
    private q() {}

    public static String c() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
