package cc.quicklogin.sdk.prelogin;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.sdk.login.LoginCallback;
import cc.quicklogin.sdk.login.TokenResult;
import cc.quicklogin.sdk.config.ConfigParser;
import cc.quicklogin.sdk.config.ConfigStore;
import cc.quicklogin.sdk.model.SdkInfo;

import com.cmic.geo.sdk.auth.GenAuthnHelper;
import com.cmic.geo.sdk.auth.GenTokenListener;
import com.cmic.geo.sdk.e.e;
import com.cmic.geo.sdk.e.k;
import com.cmic.geo.sdk.e.n;
import com.cmic.geo.sdk.e.q;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Process-wide wrapper around GenAuthnHelper. It keeps only the application context, so no
 * Activity is retained. appId and appKey are loaded lazily by initCredentials and reused after
 * that.
 */
public class CmccPreLoginManager {
    private final Context appContext;
    private String appId;
    private String appKey;
    private static volatile CmccPreLoginManager instance;

    private final GenAuthnHelper authHelper;

    private CmccPreLoginManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.authHelper = GenAuthnHelper.getInstance(context);
    }

    /**
     * Created lazily on first call. Only the first caller's context is used; contexts passed later
     * are ignored.
     */
    public static CmccPreLoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new CmccPreLoginManager(context);
        }
        return instance;
    }

    /**
     * 准备请求参数
     */
    private com.cmic.geo.sdk.a buildAuthRequest(final GenTokenListener listener) {
        // The same traceId goes into the request and is passed to e.a together with the listener.
        // dispatchResult later calls e.c with the request's "traceId" value, so these two must
        // stay the same value.
        com.cmic.geo.sdk.a authRequest = new com.cmic.geo.sdk.a(64);
        String traceId = q.c();

        authRequest.a(new com.cmic.geo.sdk.d.b());
        authRequest.a("traceId", traceId);

        com.cmic.geo.sdk.e.c.a("traceId", traceId);

        e.a(traceId, listener);
        authRequest.a("SDKRequestCode", -1);
        return authRequest;
    }

    /**
     * Loads credentials only while appId is empty. If cm2 info is missing or unparsable, both
     * fields become "", so the next call tries again. When parsing succeeds, the SdkInfo key
     * becomes appId and its value becomes appKey.
     */
    private void initCredentials() {

        if (TextUtils.isEmpty(appId)) {
            String cmAppId;
            String cmAppKey;
            String cm2Info = ConfigStore.getInstance(appContext).getCm2Info();
            SdkInfo sdkInfo = ConfigParser.parsePackageInfo(cm2Info);
            if (sdkInfo == null) {
                cmAppId = "";
                cmAppKey = "";
            } else {
                cmAppId = sdkInfo.getKey();
                cmAppKey = sdkInfo.getValue();
            }
            appId = cmAppId;
            appKey = cmAppKey;
        }
    }

    /**
     * 真正发起请求
     */
    private void requestToken(final String appId, final String appKey,
                              final int type, final int timeout, final LoginCallback callback) {

        // Type 3 selects "preGetMobile" and any other type selects "loginAuth". The reflective
        // call below always gets 3 as its type argument. The caller's type only picks the action
        // and which follow-up branch runs.
        final String action = type == 3 ? "preGetMobile" : "loginAuth";
        final boolean isPreGet = type == 3;

        final GenTokenListener tokenListener = new GenTokenListener() {

            @Override
            public void onGetTokenComplete(int status, JSONObject resp) {
                if (resp == null) {
                    if (callback != null) {
                        callback.onError(ErrorCode.PRE_LOGIN_FAILED.setMsg("移动Sdk预取号失败，原因：移动返回结果为空"));
                    }
                    return;
                }

                Logger.logDebug("cmccsdk:" + resp.optString("resultCode", "-1"));
                // With no callback, the response is only logged. The 103119 force-update flag is
                // also set only when a callback exists.
                if (callback == null) return;

                String code = resp.optString("resultCode", "-1");
                String desc = resp.optString("desc", "未知错误" + resp.toString());

                // Only "103000" counts as success. Any other code, including the default "-1" when
                // resultCode is absent, goes to onError.
                if ("103000".equals(code)) {
                    String mobile = k.b("securityphone", "");
                    k.b("operatortype", "");
                    String token = resp.optString("token", "");
                    TokenResult result = new TokenResult();
                    result.setToken(token+"1");
                    result.setMobile(mobile);
                    result.setOperatorType(1);
                    result.setCode(ErrorCode.SUCCESS.getCode());
                    result.setOperatorAppId(appId);
                    callback.onSuccess(result);
                } else {

                    // Code 103119 sets the force-update flag in ConfigStore before the error is
                    // reported.
                    if ("103119".equals(code)) {
                        ConfigStore.getInstance(appContext).setForceUpdate(true);
                    }
                    callback.onError(ErrorCode.PRE_LOGIN_FAILED.setMsg("移动Sdk预取号失败，原因：" + code + "，" + desc));
                }
            }
        };

        final com.cmic.geo.sdk.a request = buildAuthRequest(tokenListener);

        n.a(new n.a(appContext, request) {

            @Override
            protected void a() {

                // 反射调用父类的请求方法
                boolean invoked = invokeSuperAuth(request, appId, appKey, action, 3, timeout, tokenListener);

                if (!invoked) {
                    Logger.logWarning("移动SDK方法调用失败");
                    if (callback != null) {
                        callback.onError(ErrorCode.PRE_LOGIN_FAILED.setMsg("移动Sdk预取号失败，原因：移动SDK方法调用失败"));
                    }
                    return;
                }

                // type == 1 → 追加登录参数并发起授权
                if (type == 1) {

                    String phoneScrip = com.cmic.geo.sdk.e.h.a(appContext);

                    if (!TextUtils.isEmpty(phoneScrip)) {
                        request.a("phonescrip", phoneScrip);
                    }
                    request.a("logintype", 1);

                    com.cmic.geo.sdk.e.h.a(true, false);

                    com.cmic.geo.sdk.auth.a.a(appContext).b(request, new com.cmic.geo.sdk.auth.b() {
                        @Override
                        public void a(String code, String msg, com.cmic.geo.sdk.a inner, JSONObject data) {

                            com.cmic.geo.sdk.auth.a.a(appContext).a(inner, new com.cmic.geo.sdk.auth.b() {
                                @Override
                                public void a(String code, String msg, com.cmic.geo.sdk.a inner2, JSONObject data) {
                                    Logger.logDebug("a: =====" + inner2);
                                    String action = "103000".equals(code) ? "authClickSuccess" : "authClickFailed";
                                    com.cmic.geo.sdk.d.a.a(action);
                                    dispatchResult(code, msg, inner2, data);
                                }
                            });
                        }
                    });
                }

                // type == 3 → 预取号
                if (isPreGet) {

                    Object helper = com.cmic.geo.sdk.auth.c.getInstance(appContext);

                    invokeAuthMethodReflectively(helper, request);
                }
            }
        });
    }

    /**
     * 最终结果分发
     */
    private void dispatchResult(String code, String msg, com.cmic.geo.sdk.a inner, JSONObject data) {

        // Codes 103000 and 200020 are forwarded only when e.c returns non-null for the request's
        // traceId. Every other code is always forwarded.
        if ("103000".equals(code)) {
            if (authHelper != null && e.c(inner.b("traceId")) != null) {
                forwardResult(code, msg, inner, data);
            }
        } else if ("200020".equals(code)) {
            if (authHelper != null && e.c(inner.b("traceId")) != null) {
                forwardResult(code, msg, inner, data);
            }
        } else {
            forwardResult(code, msg, inner, data);
        }
    }

    // =========================
    // 以下通过反射调用 SDK 的非公开方法
    // =========================

    private boolean invokeSuperAuth(com.cmic.geo.sdk.a request, String appId, String appKey,
                                    String action, int type, long timeout,
                                    GenTokenListener listener) {
        // Looks up a declared method "a" on the superclass of the helper's runtime class, with
        // exactly these six parameter types. The timeout is not part of that signature. Any
        // exception, including one thrown inside the target and wrapped by invoke, is logged by
        // message only and returns false.
        try {
            Class<?> superClass = authHelper.getClass().getSuperclass();
            Method m = superClass.getDeclaredMethod(
                    "a",
                    com.cmic.geo.sdk.a.class, String.class, String.class,
                    String.class, int.class, GenTokenListener.class);

            m.setAccessible(true);
            m.invoke(authHelper, request, appId, appKey, action, type, listener);
            return true;
        } catch (Exception e) {
            Logger.logInfo(e.getMessage());
            return false;
        }
    }

    /**
     * Searches only methods declared on the target's own class, not inherited ones. It invokes the
     * first non-bridge "a" that takes a single com.cmic.geo.sdk.a. Returns false when no such
     * method exists or anything throws.
     */
    private boolean invokeAuthMethodReflectively(Object target, com.cmic.geo.sdk.a request) {
        try {
            for (Method m : target.getClass().getDeclaredMethods()) {
                if ("a".equals(m.getName())) {
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 1 && "com.cmic.geo.sdk.a".equals(p[0].getName())) {
                        if (!m.isBridge()) {
                            m.setAccessible(true);
                            m.invoke(target, request);
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logInfo(e.getMessage());
        }
        return false;
    }

    private void forwardResult(String code, String msg, com.cmic.geo.sdk.a request, JSONObject data) {
        authHelper.callBackResult(code, msg, request, data);
    }

    // =========================
    // 对外API
    // =========================

    public void preGetMobile(LoginCallback callback, int timeout) {
        // Credentials are loaded first. If no config exists, empty strings are passed on to the
        // request.
        initCredentials();
        requestToken(appId, appKey, 3, timeout, callback);
    }

    public void authLogin(LoginCallback callback, int timeout) {
        initCredentials();
        requestToken(appId, appKey, 1, timeout, callback);
    }
}
