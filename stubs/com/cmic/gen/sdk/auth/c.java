// Stand-in for the China Mobile gen SDK's debug switch (class "c", the name the callers call).
// Not the SDK: nothing to debug.
package com.cmic.gen.sdk.auth;

public final class c {
    private c() {}

    public static void setDebugMode(boolean debug) {}
}
