package cn.jiguang.verifysdk.auth.cmcc;

import android.content.Context;

import cn.jiguang.verifysdk.auth.AuthCallback;
import cn.jiguang.verifysdk.auth.AuthProvider;
import cn.jiguang.verifysdk.http.AndroidUtils;
import cn.jiguang.verifysdk.http.VerifyLog;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;

import org.json.JSONObject;

/**
 * Supplies the concrete provider whose tag stays the base default MOBILE_CODE_2. create registers
 * a factory that builds this class and returns the shared instance from
 * CmAuthImplBase.getInstance. invoke adds activity-related request codes in front of the base
 * chain. Unlike the Cm2 variant, preGetPhoneInfo and login do not touch the shared tag.
 */
public class CmAuthImpl extends CmAuthImplBase {

    public static AuthProvider create(Context ctx) {
        // The factory must be registered before getInstance, which uses it only while no instance
        // is cached; later create calls return the cached object.
        setFactory(new Factory() {

            @Override
            public CmAuthImplBase create(Context context) {
                return new CmAuthImpl();
            }
        });
        return CmAuthImplBase.getInstance(ctx);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(int code, Object obj) {
        // Unmatched codes fall through to the base class and then to AuthProvider, which returns
        // null; REQ_QUIT_AUTH also falls through, so it returns null after quitting.
        if (AuthProvider.REQ_QUIT_AUTH == code) {
            authHelper.quitAuthActivity();
        } else if (AuthProvider.REQ_HAS_ACTIVITY == code) {
            Context context = (Context) obj;
            return hasAuthActivity(context);
        } else if (AuthProvider.REQ_IS_UI_ACTIVITY == code) {
            return obj instanceof GenLoginAuthActivity;
        }
        return super.invoke(code, obj);
    }

    @Override
    public void preGetPhoneInfo(final AuthCallback callback) {
        VerifyLog.info("CmAuthImpl", "preGetPhoneInfo appId: " + appId + " appKey: ***");
        authHelper.getPhoneInfo(appId, appKey, new TokenCallback() {
            @Override
            public void handleResult(boolean successed, int code, JSONObject data) {
                handlePhoneInfoResult(successed, data, callback);
            }
        });
    }

    public boolean hasAuthActivity(Context ctx) {
        try {
            // Any Throwable from the resolve check is logged and reported as false instead of
            // propagating.
            boolean hasIntent = AndroidUtils.hasActivityResolves(ctx, GenLoginAuthActivity.class);
            if (!hasIntent) {
                VerifyLog.errorMessage("CmAuthImpl", "AndroidManifest.xml missing required activity: " + GenLoginAuthActivity.class.getCanonicalName());
            }
            return hasIntent;
        } catch (Throwable t) {
            VerifyLog.error("CmAuthImpl", "hasActivityResolves", t);
            return false;
        }
    }

    @Override
    public void login(final AuthCallback callback) {
        VerifyLog.info("CmAuthImpl", "login appId: " + appId + " appKey: ***");
        // A theme built only from builder defaults is set on the helper before the base login
        // starts loginAuth.
        GenAuthThemeConfig cfg = new GenAuthThemeConfig.Builder().build();
        authHelper.setAuthThemeConfig(cfg);
        super.login(callback);
    }
}
