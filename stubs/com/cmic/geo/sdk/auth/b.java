// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// the answer callback of a request.
package com.cmic.geo.sdk.auth;

import org.json.JSONObject;

public interface b {
    void a(String code, String message, com.cmic.geo.sdk.a request, JSONObject data);
}
