/*
 * Wraps GenAuthnHelper as a lazily created singleton AuthProvider whose vendor tag is
 * MOBILE_CODE_2. A subclass registers a Factory, and getInstance builds the object once and
 * injects the helper. setCredentials or updateCredentials must store appId and appKey before
 * getToken, login or a phone-info request passes them to the helper. Each request wraps the
 * callback in a TokenCallback, and the matching handle method turns the returned JSON into one
 * onResult call with a status code. If reading the JSON throws, it reports a failure status
 * instead.
 */
package cn.jiguang.verifysdk.auth.cmcc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.AuthCallback;
import cn.jiguang.verifysdk.auth.AuthProvider;
import cn.jiguang.verifysdk.http.DigestUtils;
import cn.jiguang.verifysdk.http.VerifyLog;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

import org.json.JSONObject;

public abstract class CmAuthImplBase extends AuthProvider {

    /**
     * Cached singleton shared by every caller; it stays null after a failed attempt, so the next
     * getInstance call tries again.
     */
    protected static AuthProvider instance;
    protected static Context appContext;
    /**
     * Static and kept separately from the Cm2 base's tag; it is passed as the first onResult
     * argument of every callback made here.
     */
    protected static String tag = AuthProvider.MOBILE_CODE_2;
    private static Factory factory;
    /**
     * Injected by getInstance right after the factory builds the object; no constructor here sets
     * it.
     */
    protected GenAuthnHelper authHelper;
    /**
     * Stored as given by setCredentials or updateCredentials and handed to the helper on every
     * request, so set them before the first request.
     */
    protected String appId;
    protected String appKey;

    public static void setFactory(Factory factory) {
        CmAuthImplBase.factory = factory;
    }

    /**
     * 缓存实例
     *
     * @param ctx ctx
     * @return 缓存实例
     */
    public static AuthProvider getInstance(Context ctx) {
        // The helper is obtained before the factory runs, so when the com.cmic classes are absent,
        // NoClassDefFoundError is caught and null is returned. If setFactory was never called,
        // factory.create throws, the Throwable catch absorbs it, and the result is also null.
        if (null == instance) {
            synchronized (CmAuthImplBase.class) {
                if (null == instance) {
                    try {
                        GenAuthnHelper helper = GenAuthnHelper.getInstance(ctx);
                        CmAuthImplBase impl = factory.create(ctx);
                        impl.authHelper = helper;
                        // Only the application context is kept, not the caller's context.
                        appContext = ctx.getApplicationContext();
                        instance = impl;
                    } catch (NoClassDefFoundError error) {
                        VerifyLog.debugMessage("CmAuthImplBase", "init Did not find cm sdk " + tag);
                        //init failed!
                    } catch (Throwable t) {
                        VerifyLog.warn("CmAuthImplBase", "init cm sdk failed:", t);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Reports status 2000 only when resultCode is 103000 and the token is non-empty; every other
     * case reports 2001. The vendor argument is CM for 103000, CT for 105012, CU for 105013 and
     * empty otherwise. For example, resultCode 105013 gives vendor CU, status 2001 and innerCode
     * 105013.
     */
    private void handleTokenResult(JSONObject data, AuthCallback callback) {
        try {
            String vendor = "";
            // A missing resultCode becomes -1 and falls to the default branch with an empty
            // vendor.
            int result = data.optInt("resultCode", -1);
            String token = data.optString("token");
            String content = data.toString();
            boolean success = false;
            switch (result) {
                case 103000:
                    vendor = AuthProvider.MOBILE_CODE;
                    success = !TextUtils.isEmpty(token);
                    break;
                case 105012:
                    vendor = AuthProvider.TELECOM_CODE;
                    break;
                case 105013:
                    vendor = AuthProvider.UNICOM_CODE;
                    break;
                default:
                    break;
            }
            String message = data.optString("resultDesc");
            String traceId = data.optString("traceId");
            String authType = data.optString("authType");
            Bundle extraData = new Bundle();
            extraData.putString("cm_authtype", authType);
            callback.onResult(tag, content, success ? 2000 : 2001, vendor, result, message, token, "", traceId, extraData);
        } catch (Throwable t) {
            VerifyLog.warnMessage("CmAuthImplBase", "cmcc getToken e:" + t);
            String message = t.getMessage();
            String content = data == null ? null : data.toString();
            callback.onResult(tag, content, 2001, "", -1, message, "", "", "", null);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(int code, Object obj) {
        // Codes are matched in order. REQ_SET_DEBUG casts obj to Boolean for setDebugMode.
        // REQ_DEL_SCRIP deletes the scrip. REQ_NETWORK_TYPE casts obj to Context and returns the
        // helper's result; a wrongly typed obj throws ClassCastException to the caller.
        if (AuthProvider.REQ_SET_DEBUG == code) {
            com.cmic.gen.sdk.auth.c.setDebugMode((Boolean) obj);
        } else if (AuthProvider.REQ_DEL_SCRIP == code) {
            authHelper.delScrip();
        } else if (AuthProvider.REQ_NETWORK_TYPE == code) {
            Context context = (Context) obj;
            return authHelper.getNetworkType(context.getApplicationContext());
        }
        return super.invoke(code, obj);
    }

    /**
     * SDK初始化
     *
     * @param key       key
     * @param secursert secursert
     * @param timeout   initTimeout
     */
    @Override
    public void setCredentials(String key, String secursert, int timeout, Bundle bundle) {
        // timeout and bundle are not used, so this has the same effect as updateCredentials.
        this.appId = key;
        this.appKey = secursert;
    }

    @Override
    public void getToken(final AuthCallback callback) {
        VerifyLog.infoMessage("CmAuthImplBase", "getToken appId: " + appId + " appKey:***");
        // The listener's code argument is ignored; handleTokenResult reads resultCode from the
        // JSON instead.
        authHelper.mobileAuth(appId, appKey, new TokenCallback() {
            @Override
            public void handleResult(boolean successed, int code, JSONObject data) {
                handleTokenResult(data, callback);
            }
        });
    }

    /**
     * The status is chosen in order: 6000 on success, then 6002 for 200020, 6003 for 200040, 2017
     * for 103119, 6006 for 103902, else 6001. For example, resultCode 200040 gives vendor CM and
     * status 6003 even when a token is present. The traceId argument is always empty here.
     */
    protected void handleLoginResult(JSONObject data, AuthCallback callback) {
        try {
            VerifyLog.trace("CmAuthImplBase", "cm loginAuth=" + data);
            String content = data.toString();
            int result = data.optInt("resultCode", -1);
            String token = data.optString("token");
            String vendor = "";
            boolean success = false;
            switch (result) {
                case 103000:
                    vendor = AuthProvider.MOBILE_CODE;
                    success = !TextUtils.isEmpty(token);
                    break;
                case 200020:
                case 200040:
                    vendor = AuthProvider.MOBILE_CODE;
                    break;
                default:
                    break;
            }
            String message = data.optString("resultDesc");
            // When resultDesc is empty, the message falls back to the desc field.
            if (DigestUtils.isEmpty(message)) {
                message = data.optString("desc");
            }
            String authType = data.optString("authType");
            Bundle extraData = new Bundle();
            extraData.putString("cm_authtype", authType);
            int status = success ? 6000 : result == 200020 ? 6002 : result == 200040 ? 6003 : result == 103119 ? 2017 : result == 103902 ? 6006 : 6001;
            callback.onResult(tag, content, status, vendor, result, message, token, "", "", extraData);
        } catch (Throwable t) {
            VerifyLog.warn("CmAuthImplBase", "cmcc loginAuth e:", t);
            String content = data == null ? "" : data.toString();
            String message = t.getMessage();
            callback.onResult(tag, content, 6001, "", -1, message, "", "", "", null);
        }
    }

    /**
     * The successed flag selects how the JSON is read. When it is true, success needs resultCode
     * 103000 and a true boolean desc, and no masked phone is read. When it is false, desc becomes
     * the message, securityphone the masked phone, and 103000 alone means success. Calls routed
     * through TokenCallback always pass true.
     */
    protected void handlePhoneInfoResult(boolean successed, JSONObject data, AuthCallback callback) {
        try {
            int status;
            VerifyLog.trace("CmAuthImplBase", "CM getPhoneInfo jsonObject: " + data);
            VerifyLog.trace("CmAuthImplBase", "CM getPhoneInfo isUiSdk: " + successed);
            String content;
            String message = "";
            String phone = "";
            int code = -1;
            if (null != data) {
                content = data.toString();
                boolean succ;
                if (successed) {
                    code = data.optInt("resultCode", -1);
                    message = "";
                    succ = (code == 103000 && data.optBoolean("desc"));
                } else {
                    code = data.optInt("resultCode", -1);
                    message = data.optString("desc");
                    phone = data.optString("securityphone");
                    succ = code == 103000;
                }
                // For example, resultCode 103119 gives status 2017 and keeps the message, while
                // resultCode -1 gives 7001 and replaces the message with fixed text.
                if (succ) {
                    status = 7000;
                } else if (code == 103119) {
                    status = 2017;
                } else {
                    status = 7001;
                    message = "getPhoneInfo result failed";
                }
            } else {
                VerifyLog.errorMessage("CmAuthImplBase", "CM getPhoneInfo result error, result is null");
                status = 7001;
                content = "";
            }
            callback.onResult(tag, content, status, "", code, message, "", phone, "", null);
        } catch (Throwable t) {
            VerifyLog.warn("CmAuthImplBase", "CM getPhoneInfo result error." + t.getMessage(), t);
            String message = t.getMessage();
            String content = data == null ? "" : data.toString();
            callback.onResult(tag, content, 7001, "", -1, message, "", "", "", null);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void updateCredentials(String key, String secursert, int timeout, Bundle bundle) {
        this.appId = key;
        this.appKey = secursert;
    }

    @Override
    public void login(final AuthCallback callback) {
        VerifyLog.infoMessage("CmAuthImplBase", "login appId: " + appId + " appKey:***");
        // The result goes to handleLoginResult; a subclass may set a theme config first and then
        // call this.
        authHelper.loginAuth(appId, appKey, new TokenCallback() {
            @Override
            public void handleResult(boolean successed, int code, JSONObject data) {
                handleLoginResult(data, callback);
            }
        });
    }

    /**
     * Chooses the concrete type getInstance builds; it is called on each creation attempt until an
     * instance is cached.
     */
    public interface Factory {
        CmAuthImplBase create(Context context);
    }
}
