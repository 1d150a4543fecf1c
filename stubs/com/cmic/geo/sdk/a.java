// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// a request's parameters.
package com.cmic.geo.sdk;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<String, Object> params;

    public a(int capacity) {
        params = new HashMap<>(capacity);
    }

    public void a(com.cmic.geo.sdk.d.b b) {}

    public void a(String key, String value) {
        params.put(key, value);
    }

    public void a(String key, int value) {
        params.put(key, value);
    }

    public String b(String key) {
        Object value = params.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
