// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// one-click login is not available, so each request answers its callback with failure (-1).
package com.cmic.geo.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public class a {
    private static final a INSTANCE = new a();

    public static a a(Context context) {
        return INSTANCE;
    }

    public void a(com.cmic.geo.sdk.a request, b callback) {
        callback.a("-1", "one-click login not available", request, new JSONObject());
    }

    public void b(com.cmic.geo.sdk.a request, b callback) {
        callback.a("-1", "one-click login not available", request, new JSONObject());
    }
}
