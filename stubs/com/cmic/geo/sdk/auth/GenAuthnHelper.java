// Stand-in for China Mobile one-click login (geo SDK) GenAuthnHelper. Not the SDK: one-click
// login is not available. It has no hidden request method for the caller's reflection to find,
// so the caller reports failure to its own callback and the app falls back to its code login;
// no operator/network is reported. callBackResult hands a result to the listener waiting on the
// request's traceId.
package com.cmic.geo.sdk.auth;

import android.content.Context;

import com.cmic.geo.sdk.e.e;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    private static final GenAuthnHelper INSTANCE = new GenAuthnHelper();

    public static GenAuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public JSONObject getNetworkType(Context context) {
        return new JSONObject();
    }

    public void callBackResult(String code, String message, com.cmic.geo.sdk.a request, JSONObject data) {
        GenTokenListener listener = e.c(request.b("traceId"));
        if (listener == null) return;
        JSONObject result = data != null ? data : new JSONObject();
        int status;
        try {
            result.put("resultCode", code).put("desc", message);
            status = Integer.parseInt(code);
        } catch (JSONException | NumberFormatException ex) {
            status = -1;
        }
        listener.onGetTokenComplete(status, result);
    }
}
