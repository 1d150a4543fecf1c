/*
 * Starts the login and identity requests, plus a captcha image fetch. The login methods for
 * password, anonymous and WeChat modes all funnel into loginWithCaptcha, each passing a different
 * type string: "password", "anonymous" or "wechat". Anonymous login first makes a random UUID
 * username and derives its password by encrypting that UUID with CertificateUtils' private-key
 * routine and Base64-encoding the result. The remaining senders each build a typed request, start
 * it through a RequestTask and return it. Static checks report login state from UserManager.
 */
package com.calnetor.irobot.manager;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.utils.Base64Utils;
import com.calnetor.irobot.utils.CertificateUtils;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.AnonymousUserSwitchRequest;
import com.calnetor.irobot.volley.request.BindExistAccountRequest;
import com.calnetor.irobot.volley.request.DYImageRequest;
import com.calnetor.irobot.volley.request.LoginRequest;
import com.calnetor.irobot.volley.request.TradeAccountRequest;
import com.calnetor.irobot.volley.request.UserIdentityRequest;
import com.calnetor.irobot.volley.response.AnonymousUserSwitchResponse;
import com.calnetor.irobot.volley.response.AuthResponse;
import com.calnetor.irobot.volley.response.BindAccountResponse;
import com.calnetor.irobot.volley.response.TradeAccountResponse;
import com.calnetor.irobot.volley.response.UserIdentityResponse;

import java.util.UUID;

public class LoginManager extends BaseManager {
	
    public BaseRequest<?> loginAnonymous(Response.Listener<AuthResponse> listener,
            final Response.ErrorListener errorListener) {
        // 匿名登陆
        BaseRequest<?> request = null;
        // 随机生成UUID
        String anonymousUserName = getAnonymousUserName();
        // 生成密码
        String anonymousPasswd = getAnonymousPassword(anonymousUserName);
        // A null password means encryption failed inside getAnonymousPassword. No request is sent
        // then, and the method returns null, so callers must handle a null return.
        if (anonymousPasswd != null) {
            request = loginWithCaptcha(anonymousUserName, anonymousPasswd,
                    null, "anonymous", listener, errorListener);
        } else {
            DYLog.e("can not get password");
        }
        return request;
    }
    
    public BaseRequest<?> login(String username, String password,
            Response.Listener<AuthResponse> listener,
            final Response.ErrorListener errorListener) {
        // Plain username and password login: no captcha, type "password".
        return loginWithCaptcha(username, password, null, "password", 
                listener, errorListener);
    }
	
    public BaseRequest<?> loginWithCaptcha(String username, String password,
            String captcha, String type,
            Response.Listener<AuthResponse> listener,
            final Response.ErrorListener errorListener) {
        // The single place where every login variant becomes a LoginRequest; the type string tells
        // the request which mode applies.
        BaseRequest<?> request = new LoginRequest(username, password, captcha, type, listener,
                errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    /**
     * login by wechat account
     *****/
    public BaseRequest<?> loginByWeChat(Response.Listener<AuthResponse> listener,
            final Response.ErrorListener errorListener) {
        // WeChat login passes no username, password or captcha, only the type "wechat".
        BaseRequest<?> request = loginWithCaptcha(null, null, null, "wechat", listener,
                errorListener);
        return request;

    }
    
    /**
     * request switch anonymous user to real user
     *****/
    public BaseRequest<?> anonymousUserSwitch(String anonymousId,
            Response.Listener<AnonymousUserSwitchResponse> listener,
            final Response.ErrorListener errorListener) {
        BaseRequest<?> request = new AnonymousUserSwitchRequest(anonymousId,
                listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();

        return request;
    }
    
    /**
     * 判断当前用户是匿名用户还是真实用户
     *****/
    public BaseRequest<?> checkUserIdentity(Response.Listener<UserIdentityResponse> listener,
            final Response.ErrorListener errorListener) {
        BaseRequest<?> request = new UserIdentityRequest(listener,
                errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * reuqest captcha
     *****/
    public void requestCaptcha(Response.Listener<Bitmap> listener, final Response.ErrorListener errorListener) {
        // This captcha comes from the user master server's /captcha.json path, unlike
        // AccountManager.getCaptcha. It is queued with addReuqest and returns nothing.
        String url = ServerConfig.sharedInstance().getUserMasterServer() + "/captcha.json";
        DYImageRequest request = new DYImageRequest(url, listener, 0, 0,
                Bitmap.Config.ARGB_8888, errorListener);
        addReuqest(request);
    }
    
    /**
     * bind exist account request
     *****/
    public BaseRequest<?> bindExistAccount(String username, String password, String captcha,
            Response.Listener<BindAccountResponse> listener,
            final Response.ErrorListener errorListener) {
        BaseRequest<?> request = new BindExistAccountRequest(username, password, captcha, listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    /**
     * request trade account
     *****/
    public BaseRequest<?> requestTradeAccount(Response.Listener<TradeAccountResponse> listener, final Response.ErrorListener errorListener) {
        BaseRequest<?> request = new TradeAccountRequest(listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    
    private String getAnonymousUserName() {
        // A fresh random UUID on every call, so each anonymous login attempt uses a new identity.
        return UUID.randomUUID().toString();
    }

    private String getAnonymousPassword(String anonymousUserName) {
        String pwd = null;
        try {
            // The UUID bytes use the platform default charset. The encrypted bytes are
            // Base64-encoded so the password travels as text.
            byte[] encryptedData = CertificateUtils.encryptByPrivateKey(anonymousUserName.getBytes());
            pwd = Base64Utils.encode(encryptedData);
        } catch (Exception e) {
            // Any exception is only printed, and pwd stays null, which loginAnonymous checks for.
            e.printStackTrace();
        }
        return pwd;
    }
    
    public static boolean isLogin(){
        // Logged in only when the stored token is not marked temporary and an access token exists;
        // a temporary token alone counts as logged out.
        if(!UserManager.isTempToken() && UserManager.getAccessToken(RoboApplication.getApplication()) != null){
            return true;
        } else {
            return false;
        }
    }
    
    public static boolean isRealAccountLogin(){
        return UserManager.isRealAccountLogin();
    }
}
