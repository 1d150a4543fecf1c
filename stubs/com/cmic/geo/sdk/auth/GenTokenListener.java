// Stand-in for China Mobile one-click login (geo SDK) GenTokenListener. Not the SDK.
package com.cmic.geo.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int code, JSONObject data);
}
