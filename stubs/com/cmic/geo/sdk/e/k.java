// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// no stored values, so a lookup answers its default.
package com.cmic.geo.sdk.e;

public final class k {
    private k() {}

    public static String b(String key, String defaultValue) {
        return defaultValue;
    }
}
