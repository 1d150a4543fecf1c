/*
 * Posts login fields to the auth token URL and records the session before the response is passed
 * on. The constructor picks the form fields by login type. The WeChat branch sends a fixed app id
 * and tenant plus the code held by WeChatManager, while the other types send username, optional
 * tenant, password and any stored cookie. deliverResponse then clears and re-saves the user data,
 * flags whether this is a real-account login, and stores either the anonymous id or the account
 * name according to the type.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.CalnetorPreference;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.WeChatManager;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.AuthResponse;

public class LoginRequest extends BaseRequest<AuthResponse> {
    public static final String TYPE_ANONYMOUS = "anonymous";
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_PASSWORD = "password";

    /**
     * Read again in deliverResponse to decide what gets persisted after login.
     */
    private String mType;

    private String mUserName;

    /**
     * @param user     user + tenant
     */
    public LoginRequest(String user, String password, String captcha, String type, Response.Listener<AuthResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getAuthTokenUrl(), listener, errorListener);
        mType = type;
        mUserName = user;
        setParams("grant_type", type);
        if (type == TYPE_WECHAT) {
            setParams("app_id", "robo");
            setParams("auth_code", WeChatManager.sharedInstance().getLoginCode());
            setParams("tenant", "calnetor.com");
            DYLog.v("test", "auth_code set");
        } else {
            int index = user.indexOf("@");
            if (index > 0) {
                setParams("username", user.substring(0, index));
                setParams("tenant", user.substring(index + 1));
            } else {
                setParams("username", user);
            }

            setParams("password", password);
            // A stored cookie is attached only in the non-WeChat branch.
            if (DYCookieManager.getInstance().hasCookie())
                setHeader("cookie", DYCookieManager.getInstance().getCookie());
        }

        // A null captcha leaves the parameter out instead of sending an empty value.
        if(captcha != null) {
            setParams("captcha", captcha);
        }
    }

    @Override
    protected boolean needSetCookie() {
        // Returns true only while DYCookieManager holds no cookie.
        return !DYCookieManager.getInstance().hasCookie();
    }

    @Override
    protected void deliverResponse(AuthResponse response) {
        // Old user data is cleared before the new response is saved, and all writes finish before
        // super.deliverResponse passes the response on.
        UserManager.clear(RoboApplication.getApplication());
        UserManager.save(RoboApplication.getApplication(), response);
        // Any type other than anonymous counts as a real account, including WeChat.
        UserManager.putIsRealAccountLogin(mType != TYPE_ANONYMOUS);
        if (mType == TYPE_ANONYMOUS) {
            CalnetorPreference.putAnonymousId(mUserName);
        } else if (mType == TYPE_PASSWORD) {
            AccountManager.putAccountName(mUserName);
            CalnetorPreference.putLastLoginUserName(mUserName);
        }

        super.deliverResponse(response);
    }

    @Override
    public AuthResponse parseData(byte[] bytes) throws VolleyError {
        AuthResponse response = new AuthResponse();
        response.parseBytes(bytes);
        return response;
    }

}
