// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// a trace value, with nowhere to log it.
package com.cmic.geo.sdk.e;

public final class c {
    private c() {}

    public static void a(String key, String value) {}
}
