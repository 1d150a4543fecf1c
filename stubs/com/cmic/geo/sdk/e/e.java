// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// the listeners waiting, by trace id.
package com.cmic.geo.sdk.e;

import com.cmic.geo.sdk.auth.GenTokenListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e {
    private static final Map<String, GenTokenListener> LISTENERS = new ConcurrentHashMap<>();

    private e() {}

    public static void a(String traceId, GenTokenListener listener) {
        LISTENERS.put(traceId, listener);
    }

    public static GenTokenListener c(String traceId) {
        return traceId == null ? null : LISTENERS.get(traceId);
    }
}
