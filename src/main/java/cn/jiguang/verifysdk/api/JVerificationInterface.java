/*
 * Static entry point that keeps one application context, one carrier provider, the app key and the
 * debug flag in static fields shared by all calls. init must run first. Until then, or while the
 * provider reports itself unavailable, preLogin and loginAuth answer at once with their
 * not-initialised codes, and the other calls do nothing. Each request refreshes the provider's
 * credentials with its own timeout, then turns the provider's callback into a dispatch to the
 * caller's listener.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.jiguang.verifysdk.auth.AuthCallback;
import cn.jiguang.verifysdk.auth.AuthProvider;
import cn.jiguang.verifysdk.auth.cmcc.CmAuthImpl;
import cn.jiguang.verifysdk.http.VerifyLog;
import cn.jiguang.verifysdk.listener.ListenerDispatcher;
import cn.jiguang.verifysdk.prelogin.listener.PreLoginListener;

/**
 * Entry of the one-click login SDK, run on the in-tree carrier provider. Codes: pre-login 7000 ok,
 * 7001 failed, 7002 not initialised; login 6000 ok (content is the token), 6001 failed,
 * 6002 cancelled, 6003 not initialised.
 */
public final class JVerificationInterface {
    private static Context appContext;
    private static AuthProvider provider;
    private static String appKey;
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {}

    /**
     * Can be called before init. The flag is stored and handed to the provider when init creates
     * it; a later change is not pushed to an existing provider.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        VerifyLog.enabled = debug;
    }

    /** Reads the app key from the manifest meta-data JPUSH_APPKEY and sets up the carrier provider. */
    public static synchronized void init(Context context) {
        // The application context is stored, so the static field does not hold an activity.
        appContext = context.getApplicationContext();
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            appKey = info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry leaves the key null instead of failing init; the provider is
            // still created and receives the null key.
            appKey = null;
        }
        provider = CmAuthImpl.create(appContext);
        // create may return null. In that case every later call finds no provider and reports not
        // initialised.
        if (provider != null) {
            provider.invoke(AuthProvider.REQ_SET_DEBUG, debugMode);
            provider.setCredentials(appKey, null, 0, null);
        }
    }

    /**
     * Reads the static field once into a local, so the null check and the availability check apply
     * to the same object even if init runs again in the meantime.
     */
    private static AuthProvider availableProvider() {
        AuthProvider current = provider;
        return current != null && current.isAvailable() ? current : null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        final ListenerDispatcher<PreLoginListener> dispatcher =
                new ListenerDispatcher<>(listener, ListenerDispatcher.ListenerType.PRELOGINLISTENERBASE);
        AuthProvider current = availableProvider();
        if (current == null) {
            dispatcher.dispatch(7002, "not initialised");
            return;
        }
        // Credentials are refreshed on each call, so the timeout given here applies to this
        // pre-login, together with the key init read.
        current.updateCredentials(appKey, null, timeout, null);
        current.preGetPhoneInfo(new AuthCallback() {
            @Override
            public void onResult(String vendor, String content, int code, String operator, int innerCode,
                                 String message, String token, String securityPhone, String traceId, Bundle extraData) {
                // On 7000 the listener gets securityPhone as content; on any other code it gets
                // the provider's message.
                dispatcher.dispatch(code, code == 7000 ? securityPhone : message);
            }
        });
    }

    public static void clearPreLoginCache() {
        AuthProvider current = availableProvider();
        if (current != null) {
            current.invoke(AuthProvider.REQ_DEL_SCRIP, null);
        }
    }

    /** The page look used by the next loginAuth. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        final ListenerDispatcher<VerifyListener> dispatcher =
                new ListenerDispatcher<>(listener, ListenerDispatcher.ListenerType.VERIFYLISTENER);
        AuthProvider current = availableProvider();
        if (current == null) {
            dispatcher.dispatch(6003, "not initialised", "");
            return;
        }
        current.updateCredentials(appKey, null, settings.getTimeout(), null);
        final AuthPageEventListener pageListener = settings.getAuthPageEventListener();
        VerifyLog.debugMessage("JVerificationInterface", "loginAuth custom ui: " + (uiConfig != null));
        current.login(new AuthCallback() {
            @Override
            public void onResult(String vendor, String content, int code, String operator, int innerCode,
                                 String message, String token, String securityPhone, String traceId, Bundle extraData) {
                if (pageListener != null) {
                    // The page-closed event (code 1) is sent before the login result, whatever
                    // that result is.
                    new ListenerDispatcher<>(pageListener, ListenerDispatcher.ListenerType.AUTHPAGEEVENTLISTENER)
                            .dispatch(1, "auth page closed");
                }
                // On 6000 the content is the token, otherwise it is the message; the operator is
                // passed in both cases.
                dispatcher.dispatch(code, code == 6000 ? token : message, operator);
            }
        });
    }

    public static void dismissLoginAuthActivity() {
        AuthProvider current = availableProvider();
        if (current != null) {
            current.invoke(AuthProvider.REQ_QUIT_AUTH, null);
        }
    }
}
