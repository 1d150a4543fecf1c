/*
 * Supplies the concrete provider that reports MOBILE_CODE_3 as its tag. create registers a factory
 * that builds this class, then returns the shared instance from Cm2AuthImplBase.getInstance.
 * invoke adds the request codes that need the login activity in front of the base invoke chain.
 * preGetPhoneInfo and login set the shared tag before calling the helper, so the callbacks that
 * follow carry MOBILE_CODE_3.
 */
package cn.jiguang.verifysdk.auth.cmcc;

import android.content.Context;

import cn.jiguang.verifysdk.auth.AuthCallback;
import cn.jiguang.verifysdk.auth.AuthProvider;
import cn.jiguang.verifysdk.http.AndroidUtils;
import cn.jiguang.verifysdk.http.VerifyLog;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;

import org.json.JSONObject;

public class Cm2AuthImpl extends Cm2AuthImplBase {

    public static AuthProvider create(Context ctx) {
        // The factory must be registered before getInstance, which calls it only while no instance
        // is cached; once an instance is cached, later create calls return that same object and
        // the new factory goes unused.
        setFactory(new Factory() {

            @Override
            public Cm2AuthImplBase create(Context context) {
                return new Cm2AuthImpl();
            }
        });
        return Cm2AuthImplBase.getInstance(ctx);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(int code, Object obj) {
        // Codes not matched here fall through to the base class and then to AuthProvider, which
        // returns null; REQ_QUIT_AUTH also falls through, so it returns null after quitting.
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
        tag = AuthProvider.MOBILE_CODE_3;
        VerifyLog.info("Cm2AuthImpl", "preGetPhoneInfo appId: " + appId + " appKey: ***");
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
                VerifyLog.errorMessage("Cm2AuthImpl", "AndroidManifest.xml missing required activity: " + GenLoginAuthActivity.class.getCanonicalName());
            }
            return hasIntent;
        } catch (Throwable t) {
            VerifyLog.error("Cm2AuthImpl", "hasActivityResolves", t);
            return false;
        }
    }

    @Override
    public void login(final AuthCallback callback) {
        tag = AuthProvider.MOBILE_CODE_3;
        VerifyLog.info("Cm2AuthImpl", "login appId: " + appId + " appKey: ***");
        // A theme built only from builder defaults is set on the helper before the base login
        // starts loginAuth.
        GenAuthThemeConfig cfg = new GenAuthThemeConfig.Builder().build();
        authHelper.setAuthThemeConfig(cfg);
        super.login(callback);
    }
}
