// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// an event report, with nowhere to report to.
package com.cmic.geo.sdk.d;

public final class a {
    private a() {}

    public static void a(String event) {}
}
