// Stand-in for China Telecom one-click login CtAuth. Not the SDK: one-click login is not
// available, so pre-login answers its listener at once with a failure result.
package cn.com.chinatelecom.account.sdk;

import android.content.Context;

public class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, boolean debug) {}

    public void requestPreLogin(Object settings, ResultListener listener) {
        listener.onResult("{\"result\":-1,\"msg\":\"one-click login not available\"}");
    }
}
