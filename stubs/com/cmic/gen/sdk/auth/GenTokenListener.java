// Stand-in for China Mobile one-click login (gen SDK) GenTokenListener. Not the SDK.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int code, JSONObject data);
}
