// Stand-in for China Mobile one-click login (gen SDK) GenAuthnHelper. Not the SDK: one-click
// login is not available here, so every request answers its listener at once with a failure
// (resultCode -1) and the app falls back to its code login; no network/operator is reported.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    private static final GenAuthnHelper INSTANCE = new GenAuthnHelper();

    public static GenAuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void mobileAuth(String appId, String appKey, GenTokenListener listener) {
        notAvailable(listener);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        notAvailable(listener);
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        notAvailable(listener);
    }

    public JSONObject getNetworkType(Context context) {
        return new JSONObject();
    }

    public void delScrip() {}

    public void quitAuthActivity() {}

    public void setAuthThemeConfig(GenAuthThemeConfig config) {}

    private static void notAvailable(GenTokenListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("resultCode", -1).put("resultDesc", "one-click login not available");
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        // Runs on the caller's thread before returning; the SDK answers later on a worker thread.
        listener.onGetTokenComplete(-1, data);
    }
}
