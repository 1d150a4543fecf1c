/*
 * Static entry point for account operations against two Retrofit services: a gateway service built
 * when the class initializes and an app-url service built on first use. Login methods send
 * credentials, reject a returned OAuth2 token that has error fields, store a valid one through
 * formatTokenBean, then chain into getAccountInfo, which picks an account endpoint by product id
 * and saves the result in User. Token refresh holds the class lock and makes at most one network
 * call per 15 seconds. A periodic check, started on each return from background, refreshes an
 * expired token, and error code -120 logs the user out. Registration, password, captcha, profile
 * and deregistration helpers mostly wrap one service call; some turn a non-zero code into a typed
 * exception.
 */
package com.calnetor.common_cloud.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.event.AppFromBackGroundEvent;
import com.calnetor.common_bus.event.AppToBackGroundEvent;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_cloud.CloudClient;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.AccountBeanV2;
import com.calnetor.common_cloud.user.bean.AccountBeanV2NetBean;
import com.calnetor.common_cloud.user.bean.BaseContentBean;
import com.calnetor.common_cloud.user.bean.CaptchaCheckBean;
import com.calnetor.common_cloud.user.bean.CaptchaPictureBean;
import com.calnetor.common_cloud.user.bean.CloudBaseBean;
import com.calnetor.common_cloud.user.bean.DeregisterInfoBean;
import com.calnetor.common_cloud.user.bean.MobileUserInfoBean;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.user.bean.ProfileV2Bean;
import com.calnetor.common_cloud.user.bean.RegisterBean;
import com.calnetor.common_cloud.user.bean.SliderImageBean;
import com.calnetor.common_cloud.user.bean.request.DeregisterBean;
import com.calnetor.common_cloud.user.bean.request.ResetMobileReqBean;
import com.calnetor.common_cloud.user.bean.request.ResetPwdReqBean;
import com.calnetor.common_cloud.user.error.Auth2LoginException;
import com.calnetor.common_cloud.user.error.RegisterException;
import com.calnetor.common_cloud.user.error.ResetPasswordCodeException;
import com.calnetor.common_cloud.user.error.ResetPasswordException;
import com.calnetor.common_cloud.user.event.LogoutEvent;
import com.calnetor.common_utils.security.RSAUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中心
 */
public enum UserManager {
    /**
     * The single constant is the object the static block registers with the bus; all state and
     * methods are static, so callers use the class directly.
     */
    INSTANCE;

    /**
     * Starts true so the call from the static block only clears it; each later foreground event
     * then starts the periodic token check.
     */
    private static boolean isFirstStart = true;
    /**
     * Subscription of the running periodic token check, or null when none runs; replaced on each
     * foreground event and disposed on each background event.
     */
    private static DisposableObserver mTimeObserver;
    /**
     * Wall-clock time of the last refresh that returned a non-negative code; 0 means no recent
     * success, so the next refresh request always goes to the network.
     */
    private static volatile long lastRefreshTokenTime = 0;

    /**
     * Gateway service, used for registration, password, slider captcha, deregistration and
     * public-key calls.
     */
    static IService mService;
    /**
     * App-url service; read it through getAppUrlService, which creates it on first use.
     */
    static IService mAppUrlService;
    /**
     * Receives the old token, the parsed new token (possibly null) and the reason message for
     * every refresh that reaches the network.
     */
    private static final RefreshTokenLog mRefreshTokenLog;

    static {
        // The gateway service is built first, then the enum constant is registered so the two
        // @Subscribe methods receive app lifecycle events.
        mService = CloudClient.INSTANCE.getClient().getGateWayUrlRetrofit().create(IService.class);
        BusManager.getBus().register(INSTANCE);
        // With isFirstStart still true this only clears the flag, so no periodic check starts
        // during class initialization; the first one starts on the next AppFromBackGroundEvent.
        onFromBackGround(null);
        mRefreshTokenLog = new RefreshTokenLog();
    }

    public static RefreshTokenLog getRefreshTokenLog() {
        return mRefreshTokenLog;
    }

    public static IService getAppUrlService() {
        // Created once and then reused; every app-url call, including the synchronous token
        // refresh, goes through this getter.
        if (mAppUrlService == null) {
            mAppUrlService = CloudClient.INSTANCE.getClient().getAppUrlRetrofit().create(IService.class);
        }
        return mAppUrlService;
    }

    /**
     * Called by the bus on each AppFromBackGroundEvent, and once with null from the static block.
     */
    @Subscribe
    public static void onFromBackGround(AppFromBackGroundEvent event) {
        // The first call only flips the flag; every later call starts a fresh periodic check.
        if (isFirstStart) {
            isFirstStart = false;
        } else {
            // Disposes any check that is still running, so at most one interval subscription
            // exists at a time.
            onToBackGround(null);
            // Waits 1 second, then fires every 3 minutes (180000 ms). A tick refreshes only when a
            // user is logged in and the stored token reports isTimeOut. Interval emits on RxJava's
            // computation scheduler by default, and the refresh observable is subscribed here
            // without a scheduler, so the blocking HTTP call in getRefreshTokenCall runs on that
            // thread.
            mTimeObserver = Observable.interval(1 * 1000L, 3 * 60 * 1000L, TimeUnit.MILLISECONDS).subscribeWith(new DisposableObserver<Long>() {
                @Override
                public void onNext(Long l) {
                    if (User.INSTANCE.isLogin()) {
                        Oauth2TokenBean tokenBean = User.INSTANCE.getTokenBean();
                        if (tokenBean != null && tokenBean.isTimeOut()) {
                            // Returns null when nobody is logged in, hence the null check before
                            // subscribing.
                            Observable<Oauth2TokenBean> refreshTokenObservable = getRefreshTokenObservable("autoCheckToken");
                            if (refreshTokenObservable != null) {
                                // The observers are empty because getRefreshTokenCall already
                                // stores the new token via formatTokenBean; an error such as an
                                // IOException ends only this inner stream, and the interval keeps
                                // ticking.
                                refreshTokenObservable.subscribe(new DisposableObserver<Oauth2TokenBean>() {
                                    @Override
                                    public void onNext(Oauth2TokenBean tokenBean) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Called by the bus on each AppToBackGroundEvent and by onFromBackGround; it stops the
     * periodic check and leaves mTimeObserver null.
     */
    @Subscribe
    public static void onToBackGround(AppToBackGroundEvent event) {
        if (mTimeObserver != null && !mTimeObserver.isDisposed()) {
            mTimeObserver.dispose();
        }
        mTimeObserver = null;
    }

    /**
     * Refreshes the token synchronously with the stored refresh token. It returns null when nobody
     * is logged in or the body cannot be parsed; otherwise it returns the parsed bean. As a static
     * synchronized method it locks on the class, so concurrent callers run one at a time, and a
     * caller that waited behind a successful refresh hits the 15-second window and gets the newly
     * stored token without a second request. Network failures from execute propagate as
     * IOException.
     */
    public static synchronized Oauth2TokenBean getRefreshTokenCall(String msg) throws IOException {
        if (!User.INSTANCE.isLogin()) {
            return null;
        }
        long offset = System.currentTimeMillis() - lastRefreshTokenTime;
        // Example: last success at 100000 ms and now 110000 gives offset 10000, so the stored
        // token is returned; at 116000 the offset is 16000 and the network is used. With
        // lastRefreshTokenTime at 0 the offset equals the current epoch time, far above 15000; a
        // negative offset also goes to the network.
        if (offset > 0 && offset < 15 * 1000) {
            return User.INSTANCE.getTokenBean();
        }

        Oauth2TokenBean tokenBeanOld = User.INSTANCE.getTokenBean();
        // The body is taken as a raw string and parsed below, so a malformed body becomes a null
        // result instead of a failed call.
        String content = getAppUrlService().refreshTokenStr("refresh_token", tokenBeanOld.getRefresh_token(), Cloud.INSTANCE.getAppId(), Cloud.INSTANCE.getAppSelect()).execute().body();

        Oauth2TokenBean tokenBean = null;
        try {
            // Parse failures are swallowed and tokenBean stays null, which skips all handling
            // below and returns null.
            tokenBean = new Gson().fromJson(content, Oauth2TokenBean.class);
        } catch (Exception e) {
        }

        // Logged before formatting, so the log also sees failed attempts, including those with a
        // null new bean.
        mRefreshTokenLog.onRefreshToken(tokenBeanOld, tokenBean, msg);

        if (tokenBean != null) {
            // A bean carrying both openid and access token is marked with code 1 and stored, so a
            // valid token always takes the success branch and records the time.
            formatTokenBean(tokenBean);
            if (tokenBean.getCode() >= 0) {
                lastRefreshTokenTime = System.currentTimeMillis();
            } else {
                try {
                    // For an error response the numeric code is taken from errcode; when errcode
                    // is missing or not numeric, parseInt throws and the code from the JSON stays.
                    tokenBean.setCode(Integer.parseInt(tokenBean.getErrcode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 错误码 -120 时退出登录
                if (tokenBean.getCode() == -120) {
                    // The logout runs only if a user is still logged in, and it passes the
                    // caller's reason message to the LogoutEvent.
                    if (User.INSTANCE.isLogin()) {
                        INSTANCE.refreshTokenLoginOut(msg);
                    }
                    // Clears the throttle so the next refresh after a -120 goes straight to the
                    // network.
                    lastRefreshTokenTime = 0;
                }
            }
        }
        return tokenBean;
    }


    /**
     * Defers the refresh: the returned observable calls getRefreshTokenCall only when subscribed,
     * on the subscribing thread. It returns null instead of an observable when nobody is logged
     * in, so callers must check for null. The lock here covers only the login check and the
     * building of the chain; the refresh itself takes the lock again inside getRefreshTokenCall.
     */
    public static synchronized Observable<Oauth2TokenBean> getRefreshTokenObservable(final String msg) {
        if (!User.INSTANCE.isLogin()) {
            return null;
        }

        return Observable.just(1).map(new Function<Integer, Oauth2TokenBean>() {
            @Override
            public Oauth2TokenBean apply(Integer integer) throws Exception {
                return getRefreshTokenCall(msg);
            }
        });
    }


    /**
     * Treats a bean as a valid token only when both openid and access token are non-empty. It then
     * overwrites code, message, errcode and errmsg with success values, stamps refreshTime with
     * the current time, stores the bean in User and refreshes WebView cookies. Any other bean,
     * null included, is returned unchanged and nothing is stored.
     */
    public static synchronized Oauth2TokenBean formatTokenBean(Oauth2TokenBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getOpenid()) && !TextUtils.isEmpty(bean.getAccess_token())) {
            bean.setCode(1);
            bean.setMessage("SUCCESS");
            bean.setErrcode("1");
            bean.setErrmsg("SUCCESS");
            bean.setRefreshTime(System.currentTimeMillis());
            bean.setDeregisterInProcess(bean.isDeregisterInProcess());
            User.INSTANCE.setTokenBean(bean); //oauth2token
            CookieManager.INSTANCE.refreshWebviewCookie(); //刷新webview中cookie
        }
        return bean;
    }

    public static Observable<AccountBean> sendLogin(String username, String passWord, String vCode, String tenant) {
        // The flag string is "true" exactly when vCode is non-empty, e.g. "1234" gives "true" and
        // "" gives "false".
        String isVCode = !(vCode.length() > 0) ? "false" : "true";
        Observable<Oauth2TokenBean> tokenBeanObservable = getAppUrlService().sendLogin(
                username, passWord, "password", tenant, vCode, isVCode, Cloud.INSTANCE.getAppId(), Cloud.INSTANCE.getAppSelect());
        return loginFormat(tokenBeanObservable);
    }

    public static Observable<AccountBean> sendAuthLoginRequest(String accessCode, String openId) {
        // Always sends true as the last argument, whereas sendAuthLoginRequestV2 forwards the
        // caller's autoRegister and fails with Auth2LoginException instead of a plain Exception.
        Observable<Oauth2TokenBean> tokenBeanObservable = getAppUrlService().sendAuthLoginRequest(accessCode, Cloud.INSTANCE.getAppId(),
                Cloud.INSTANCE.getAppSelect(), openId, Cloud.INSTANCE.getPromotionId(), Cloud.INSTANCE.getRegisterSource(), true);
        return loginFormat(tokenBeanObservable);
    }


    /**
     * 第三方登录升级版
     *
     * @param autoRegister 如果openId没有对应用户，是否自动注册用户
     */
    public static Observable<AccountBean> sendAuthLoginRequestV2(String accessCode, String openId, boolean autoRegister) {
        Observable<Oauth2TokenBean> tokenBeanObservable = getAppUrlService().sendAuthLoginRequest(accessCode, Cloud.INSTANCE.getAppId(),
                Cloud.INSTANCE.getAppSelect(), openId, Cloud.INSTANCE.getPromotionId(), Cloud.INSTANCE.getRegisterSource(), autoRegister);
        return loginFormatV2(tokenBeanObservable);
    }

    @Deprecated
    public static Observable<AccountBean> sendLoginRequest(ELoginType loginType, String userName, String pw, String tenant) {
        // Sends the credentials unencrypted with an empty verification code flagged "false";
        // errors surface as a plain Exception from loginFormat.
        Observable<Oauth2TokenBean> tokenBeanObservable = getAppUrlService().sendLoginRequest(
                userName, pw, loginType.getGrantType(), tenant, "", "false", Cloud.INSTANCE.getAppId(),
                //获取oauth2Token
                Cloud.INSTANCE.getAppSelect(), true, Cloud.INSTANCE.getPromotionId(), Cloud.INSTANCE.getRegisterSource(), null,false);
        return loginFormat(tokenBeanObservable);
    }

    /**
     * Maps a login response to the account: it rejects error responses, stores the token, then
     * emits the account from getAccountInfo.
     */
    private static Observable<AccountBean> loginFormat(Observable<Oauth2TokenBean> tokenBeanObservable) {
        return tokenBeanObservable.map(new Function<Oauth2TokenBean, Oauth2TokenBean>() {
            @Override
            public Oauth2TokenBean apply(Oauth2TokenBean bean) throws Exception {
                // This check must run before formatTokenBean, which fills errcode and errmsg with
                // success values; swapping the two steps would make every successful login fail
                // here.
                if (bean.getErrcode() != null || bean.getErrmsg() != null) {
                    throw new Exception(bean.getErrmsg());
                }
                formatTokenBean(bean);
                return bean;
            }
        }).flatMap(new Function<Oauth2TokenBean, ObservableSource<AccountBean>>() {
            @Override
            public ObservableSource<AccountBean> apply(Oauth2TokenBean bean) throws Exception {
                // The token bean is dropped here; the stream emits the account that getAccountInfo
                // fetched and stored in User.
                return getAccountInfo();
            }
        });
    }


    //登录时加密用户名和密码
    public static Observable<AccountBean> sendLoginRequestV2(ELoginType loginType, String userName, String pw, String tenant, String unionId) {
        // Fetches an RSA public key from the gateway first, encrypts user name and password with
        // it, then logs in through the app-url service.
        return mService.fetchPublicKey().flatMap(new Function<BaseContentBean<String>, ObservableSource<AccountBean>>() {
            @Override
            public ObservableSource<AccountBean> apply(BaseContentBean<String> contentBean) throws Exception {
                String userNameEncrypt = "";
                String userPwdEncrypt = "";

                String key = contentBean.getContent();
                // With an empty key both fields stay empty strings and are still sent; if
                // encryption throws, any field not yet encrypted also stays empty.
                if (!TextUtils.isEmpty(key)) {
                    try {
                        userNameEncrypt = RSAUtils.encrypt(userName, key);
                        userPwdEncrypt = RSAUtils.encrypt(pw, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Differs from sendLoginRequest by the encrypted fields, the unionId argument and
                // error handling through loginFormatV2.
                Observable<Oauth2TokenBean> tokenBeanObservable = getAppUrlService().sendLoginRequestV2(
                        userNameEncrypt, userPwdEncrypt, loginType.getGrantType(), tenant, "", "false", Cloud.INSTANCE.getAppId(),
                        //获取oauth2Token
                        Cloud.INSTANCE.getAppSelect(),
                        true, Cloud.INSTANCE.getPromotionId(),
                        Cloud.INSTANCE.getRegisterSource(), unionId,null);
                return loginFormatV2(tokenBeanObservable);
            }
        });

    }

    public static Observable<AccountBean> sendJPushAuthLogin(String phoneNumber) {
        // Logs in with only a phone number, using the grant type of ELoginType.JPUSH_LOGIN.
        Observable<Oauth2TokenBean> tokenBeanObservable = getAppUrlService().sendJPushAuthLogin(
                phoneNumber, ELoginType.JPUSH_LOGIN.getGrantType(), Cloud.INSTANCE.getAppId(), Cloud.INSTANCE.getAppSelect(),
                Cloud.INSTANCE.getPromotionId(), Cloud.INSTANCE.getRegisterSource());
        return loginFormatV2(tokenBeanObservable);
    }

    /**
     * Same flow as loginFormat, but failures become Auth2LoginException carrying the whole bean,
     * so callers can read the server's error fields.
     */
    private static Observable<AccountBean> loginFormatV2(Observable<Oauth2TokenBean> tokenBeanObservable) {
        return tokenBeanObservable.map(new Function<Oauth2TokenBean, Oauth2TokenBean>() {
            @Override
            public Oauth2TokenBean apply(Oauth2TokenBean bean) throws Exception {
                if (bean.getErrcode() != null || bean.getErrmsg() != null) {
                    throw new Auth2LoginException(bean);
                }
                formatTokenBean(bean);
                // Checked after formatTokenBean, so for an account in deregistration the token is
                // already stored in User when this exception ends the stream, and the account
                // fetch is skipped.
                if (bean.isDeregisterInProcess()) {
                    throw new Auth2LoginException(bean);
                }
                return bean;
            }
        }).flatMap(new Function<Oauth2TokenBean, ObservableSource<AccountBean>>() {
            @Override
            public ObservableSource<AccountBean> apply(Oauth2TokenBean bean) throws Exception {
                return getAccountInfo();
            }
        });
    }

    /**
     * Clears stored user data, refreshes WebView cookies and posts a plain LogoutEvent.
     */
    public static synchronized void loginOut() {
        User.INSTANCE.clearUserInfo();
        CookieManager.INSTANCE.refreshWebviewCookie(); //刷新webview中cookie
        BusManager.getBus().post(new LogoutEvent());
    }

    /**
     * Same steps as loginOut, but the event is flagged as caused by token refresh and carries the
     * caller's message; used by getRefreshTokenCall on code -120.
     */
    public static synchronized void refreshTokenLoginOut(String msg) {
        User.INSTANCE.clearUserInfo();
        CookieManager.INSTANCE.refreshWebviewCookie(); //刷新webview中cookie
        LogoutEvent event = new LogoutEvent();
        event.setRefreshToken(true);
        event.setMsg(msg);
        BusManager.getBus().post(event);
    }

    /**
     * 个人中心-设置用户头像
     */
    public static Observable<RegisterBean<String>> sendSetUserHeader(String base64Str) {
        return mService.sendUploadUserHeaderRequest(base64Str);
    }

    /**
     * 注册:更新用户信息（姓名）
     */
    public static Observable<RegisterBean<String>> updateAccountInfo(String name) {
        // A JSONException is returned as Observable.error instead of thrown, so callers handle
        // every failure in the stream.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonObject.toString());
            return mService.updateAccountInfo(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * 公共:获取手机注册短信动态验证码
     */
    public static Observable<RegisterBean<String>> getRegisterSmsValidateCode(String telCode, String cptchToken) {
        // Only code 0 passes; any other code ends the stream with a RegisterException carrying the
        // response.
        return mService.sendFetchRegisterSmsValidateCode(telCode, cptchToken)
                .map(new Function<RegisterBean<String>, RegisterBean<String>>() {
                    @Override
                    public RegisterBean<String> apply(RegisterBean<String> registerStringBean) throws Exception {
                        if (registerStringBean.getCode() == 0) {
                            return registerStringBean;
                        } else {
                            throw new RegisterException(registerStringBean);
                        }
                    }
                });
    }

    /**
     * 注册（手机）
     */

    public static Observable<RegisterBean<String>> sendRegisterRequest(final String phoneNumber, final String code, final String password) {
        // Runs two requests in order: the SMS code is validated first, and only a code of 0 sends
        // the registration with phone, code, password, register source and promotion id.
        return mService.sendValidateCode(phoneNumber, code)
                .flatMap(new Function<RegisterBean<String>, ObservableSource<RegisterBean<String>>>() {
                    @Override
                    public ObservableSource<RegisterBean<String>> apply(RegisterBean<String> registerStringBean) throws Exception {
                        if (registerStringBean.getCode() == 0) {
                            return mService.sendMobileV1Register(phoneNumber, code, password, Cloud.INSTANCE.getRegisterSource(), Cloud.INSTANCE.getPromotionId());
                        } else {
                            // Throwing inside flatMap ends the stream before the registration
                            // request is sent.
                            throw new RegisterException(registerStringBean);
                        }
                    }
                })
                .map(new Function<RegisterBean<String>, RegisterBean<String>>() {
                    @Override
                    public RegisterBean<String> apply(RegisterBean<String> registerStringBean) throws Exception {
                        if (registerStringBean.getCode() == 0) {
                            return registerStringBean;
                        } else {
                            throw new RegisterException(registerStringBean);
                        }
                    }
                });
    }

    /**
     * 修改密码：找回密码发送手机短信验证码
     */
    public static Observable<RegisterBean<String>> sendResetPasswordCodeRequest(final String phoneNumber) {
        // Looks up the user by phone with account type "MOBILE". Only a code of 0 triggers the
        // reset-SMS request, which sends just "MOBILE" and not the phone number. A non-zero code
        // at either step becomes ResetPasswordCodeException.
        return mService.sendResetPasswordGetUserInfo(phoneNumber, "MOBILE")
                .flatMap(new Function<RegisterBean<RegisterBean.ResetPwdDataBean>, ObservableSource<RegisterBean<String>>>() {
                    @Override
                    public ObservableSource<RegisterBean<String>> apply(RegisterBean<RegisterBean.ResetPwdDataBean> resetPwdBeanRegisterBean) throws Exception {
                        if (resetPwdBeanRegisterBean.getCode() == 0) {
                            return mService.sendResetPasswordRequest("MOBILE");
                        } else {
                            throw new ResetPasswordCodeException(resetPwdBeanRegisterBean);
                        }
                    }
                })
                .map(new Function<RegisterBean<String>, RegisterBean<String>>() {
                    @Override
                    public RegisterBean<String> apply(RegisterBean<String> stringRegisterBean) throws Exception {
                        if (stringRegisterBean.getCode() == 0) {
                            return stringRegisterBean;
                        } else {
                            throw new ResetPasswordCodeException(stringRegisterBean);
                        }
                    }
                });
    }

    /**
     * 修改密码：更改新密码
     */
    public static Observable<RegisterBean<String>> resetPassword(final String phoneNumber, final String password) {
        // The data string from the first response is passed as the first argument of
        // sendResetPassword, together with the new password; a non-zero code at either step
        // becomes ResetPasswordException.
        return mService.sendResetPasswordGetToken(phoneNumber)
                .flatMap(new Function<RegisterBean<String>, ObservableSource<RegisterBean<String>>>() {
                    @Override
                    public ObservableSource<RegisterBean<String>> apply(RegisterBean<String> registerStringBean) throws Exception {
                        if (registerStringBean.getCode() == 0) {
                            return mService.sendResetPassword(registerStringBean.getData(), password);
                        } else
                            throw new ResetPasswordException(registerStringBean);
                    }
                })
                .map(new Function<RegisterBean<String>, RegisterBean<String>>() {
                    @Override
                    public RegisterBean<String> apply(RegisterBean<String> stringRegisterBean) throws Exception {
                        if (stringRegisterBean.getCode() == 0) {
                            return stringRegisterBean;
                        } else {
                            throw new ResetPasswordException(stringRegisterBean);
                        }
                    }
                });
    }

    /**
     * 个人中心：更改密码
     */
    public static Observable<RegisterBean<RegisterBean.ChangePwdDataBean>> sendChangePassword(String phoneNumber, String oldPassword, String newPassword) {
        return mService.changeUserPassword(phoneNumber, oldPassword, newPassword);
    }

    /**
     * 滑动验证码
     */
    public static Observable<CaptchaPictureBean> sendCaptchaPictureRequest(int actionType) {
        // The first argument is always true; actionType is forwarded unchanged.
        return getAppUrlService().sendSlideCaptchaPictureRequest(true, actionType);
    }

    public static Observable<CaptchaCheckBean> sendCaptchaSlideCheckRequest(int offset) {
        return getAppUrlService().sendCaptchaSlideCheckRequest(offset);
    }

    /**
     * 注册：滑动验证码获取验证码
     */
    public static Observable<CaptchaCheckBean> sendSmsVerifyCodeRequest(String token) {
        return getAppUrlService().sendSmsVerifyCodeRequest(token);
    }

    /**
     * 滑动验证码获取登录验证码
     */
    public static Observable<CaptchaCheckBean> sendLoginCodeRequest(String token) {
        return getAppUrlService().sendLoginCodeRequest(token);
    }


    /**
     * 已登录用户发送修改密码验证码
     */
    public static Observable<CloudBaseBean<String>> sendResetPwdVerifyCodeRequest(String token) {
        // The account type is always "MOBILE", so only the token varies.
        return getAppUrlService().sendResetPwdVerifyCodeRequest(token, "MOBILE");
    }

    /**
     * 已登录用户发送绑定新手机验证码
     */
    public static Observable<CloudBaseBean<Object>> sendBindVerifyCodeRequest(boolean register, String token) {
        // The register flag is forwarded as the second argument after the token.
        return getAppUrlService().sendBindOrResetVerifyCodeRequest(token, register);
    }


    /**
     * 已登录用户校验修改密码验证码
     */
    public static Observable<CloudBaseBean<Object>> sendCheckResetPwdVerifyCodeRequest(String code) {
        return getAppUrlService().sendCheckResetPwdVerifyCodeRequest(code);
    }

    public static Observable<BaseContentBean<Object>> sendDeregisterRequest(String reason, String reasonDetail) {
        String appId = Cloud.INSTANCE.getAppId();
        // The current app id is bundled with the reason fields into one request body.
        DeregisterBean bean = new DeregisterBean(reason, reasonDetail, appId);
        return mService.sendDeregisterRequest(bean);
    }

    public static Observable<BaseContentBean<DeregisterInfoBean>> requestDeregisterInfo() {
        return mService.requestDeregisterInfo();
    }

    public static Observable<BaseContentBean<Object>> requestCancelDeregister() {
        // The cancel request carries only the current app id.
        return mService.cancelDeregister(Cloud.INSTANCE.getAppId());
    }


    // 按产品id选择获取账户信息的接口
    public static Observable<AccountBean> getAccountInfo() {
        // Routes by product id: "13" uses the Rf endpoint, "9" or "10" use the Rrp endpoint, and
        // anything else, null included, uses the common endpoint. Objects.equals keeps a null
        // product id safe. The true argument makes the result replace the stored account through
        // setAccountBean.
        String productId = Cloud.INSTANCE.getProductId();
        if (Objects.equals(productId, "13")) {
            return getRfAccountInfo(true);
        }
        if (Objects.equals(productId, "9") || Objects.equals(productId, "10")) {
            return getRrpAccountInfo(true);
        }
        return getCommonAccountInfo(true);

    }

    /**
     * Same routing as getAccountInfo, but passes false, so the result goes through
     * User.refreshAccountBean instead of setAccountBean.
     */
    public static Observable<AccountBean> refreshAccountInfo() {
        String productId = Cloud.INSTANCE.getProductId();
        if (Objects.equals(productId, "13")) {
            return getRfAccountInfo(false);
        }
        if (Objects.equals(productId, "9") || Objects.equals(productId, "10")) {
            return getRrpAccountInfo(false);
        }
        return getCommonAccountInfo(false);
    }

    private static Observable<AccountBean> getCommonAccountInfo(final Boolean isLogin) {
        Observable<AccountBean> response = getAppUrlService().sendAccountInfoRequest();

        // zip waits for both the account response and the profile request and combines them once
        // each has emitted; an error from either ends the stream.
        return Observable.zip(response, getAppUrlService().getProfileV2("nrrp", ""), new BiFunction<AccountBean, CloudBaseBean<ProfileV2Bean>, AccountBean>() {
            @Override
            public AccountBean apply(AccountBean accountBean, CloudBaseBean<ProfileV2Bean> profile) throws Exception {
                // The profile is attached only when its code is 0 and data is present; otherwise
                // the account is emitted without it.
                if (profile.getCode() == 0 && profile.getData() != null) {
                    accountBean.setProfile(profile.getData());
                }
                // The account is stored only when it has an accounts list, but it is emitted
                // either way.
                if (accountBean.getAccounts() != null) {
                    if (isLogin) {
                        User.INSTANCE.setAccountBean(accountBean);
                    } else {
                        User.INSTANCE.refreshAccountBean(accountBean);
                    }
                }
                return accountBean;
            }
        });
    }

    /**
     * Rf登录后获取用户信息
     */
    private static Observable<AccountBean> getRfAccountInfo(final Boolean isLogin) {
        // Fetches the V2 account from the Rf endpoint and converts it to the legacy AccountBean
        // that the rest of this class emits.
        return getAppUrlService().getRfAccountInfoV2()
                .map(new Function<AccountBeanV2NetBean, AccountBean>() {
                    @Override
                    public AccountBean apply(AccountBeanV2NetBean baseContentBean) throws Exception {
                        AccountBean oldBean = null;
                        if (baseContentBean.getContent() != null) {
                            AccountBeanV2 accountBean = baseContentBean.getContent();
                            // changeToOld runs before getOldAccount is read; a non-null legacy
                            // bean is stored as the main account, set or refreshed according to
                            // isLogin.
                            accountBean.changeToOld();
                            oldBean = baseContentBean.getContent().getOldAccount();
                            if (oldBean != null) {
                                if (isLogin) {
                                    User.INSTANCE.setAccountBean(oldBean);
                                } else {
                                    User.INSTANCE.refreshAccountBean(oldBean);
                                }
                            }
                            // The V2 bean is stored whenever content is present, even when no
                            // legacy bean was produced.
                            User.INSTANCE.setAccountBeanV2(accountBean);
                        }
                        return oldBean;
                    }
                });
    }

    /**
     * Rrp登录后获取用户信息
     */
    private static Observable<AccountBean> getRrpAccountInfo(final Boolean isLogin) {
        // Same conversion and storing as getRfAccountInfo, applied to the Rrp endpoint's response.
        return getAppUrlService().getRrpAccountInfoV2()
                .map(new Function<AccountBeanV2NetBean, AccountBean>() {
                    @Override
                    public AccountBean apply(AccountBeanV2NetBean baseContentBean) throws Exception {
                        AccountBean oldBean = null;
                        if (baseContentBean.getContent() != null) {
                            AccountBeanV2 accountBean = baseContentBean.getContent();
                            accountBean.changeToOld();
                            oldBean = accountBean.getOldAccount();
                            if (oldBean != null) {
                                if (isLogin) {
                                    User.INSTANCE.setAccountBean(oldBean);
                                } else {
                                    User.INSTANCE.refreshAccountBean(oldBean);
                                }
                            }
                            User.INSTANCE.setAccountBeanV2(accountBean);
                        }
                        return oldBean;
                    }
                });
    }

    public static Observable<CloudBaseBean<MobileUserInfoBean>> requestUserInfo(String userName) {
        // The account type is always "MOBILE", and the user name is the lookup value.
        return getAppUrlService().sendGetUserInfoRequest("MOBILE", userName);
    }

    public static Observable<CloudBaseBean<Object>> requestSetPassword(String password) {
        return getAppUrlService().sendSetPasswordRequest(password);
    }

    public static Observable<CloudBaseBean<Object>> requestBindMobile(String phone, String validateCode) {
        // Builds the JSON body by hand with the keys newPhone and validateCode for the app-url
        // service.
        JsonObject data = new JsonObject();
        data.addProperty("newPhone", phone);
        data.addProperty("validateCode", validateCode);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), data.toString());
        return getAppUrlService().sendBindNewMobileRequest(body);
    }

    public static Observable<String> requestUpdateProfile(String nickName,
                                                   String realName,
                                                   String domainCode,
                                                   String sex,
                                                   String mobile,
                                                   String email) {
        // Parameter names differ from the JSON keys: realName is sent as "name", domainCode as
        // "famous" and email as "mail".
        JsonObject data = new JsonObject();
        data.addProperty("nickName", nickName);
        data.addProperty("name", realName);
        data.addProperty("famous", domainCode);
        data.addProperty("sex", sex);
        data.addProperty("mobile", mobile);
        data.addProperty("mail", email);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), data.toString());
        return getAppUrlService().updateProfileV2(body);
    }

    public static Observable<Object> requestUpdateProfileReturnObject(String nickName,
                                                               String realName,
                                                               String domainCode,
                                                               String sex,
                                                               String mobile,
                                                               String email) {
        // Builds the same body as requestUpdateProfile but calls an endpoint whose result is typed
        // as a plain Object.
        JsonObject data = new JsonObject();
        data.addProperty("nickName", nickName);
        data.addProperty("name", realName);
        data.addProperty("famous", domainCode);
        data.addProperty("sex", sex);
        data.addProperty("mobile", mobile);
        data.addProperty("mail", email);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), data.toString());
        return getAppUrlService().updateProfileReturnObject(body);
    }

    /**
     * 获取用户profile
     */
    public static Observable<CloudBaseBean<ProfileV2Bean>> requestProfile(String targetUser, String field) {
        return getAppUrlService().getProfileV2(targetUser, field);
    }

    /**
     * 发送手机验证码
     */
    public static Observable<BaseContentBean<Object>> requestSliderSmsInfo(int usage, String ticket, String publicKey) {
        // Forwards usage, ticket and public key unchanged to the gateway service.
        return mService.sendSliderSmsRequest(usage, ticket, publicKey);
    }

    /**
     * 获取图片的拼图验证码
     */
    public static Observable<BaseContentBean<SliderImageBean>> requestSliderImageInfo(int usage) {
        return mService.fetchSliderImageInfo(usage);
    }

    /**
     * 校验拼图验证码
     */
    public static Observable<BaseContentBean<Boolean>> requestCheckSlider(int posX) {
        // posX is the slider position that the gateway checks.
        return mService.checkSliderRequest(posX);
    }

    /**
     * 绑定手机号
     */
    public static Observable<BaseContentBean<Object>> requestBindMobileV3(String newPhone, String validateCode) {
        // Unlike requestBindMobile, this goes to the gateway service and wraps the fields in
        // ResetMobileReqBean instead of a hand-built JSON body.
        return mService.bindMobileRequest(new ResetMobileReqBean(newPhone, validateCode));
    }

    /**
     * 忘记密码
     */
    public static Observable<BaseContentBean<Object>> requestResetPassword(final String mobile, final String validateCode, final String newPassword) {
        // Fetches the gateway public key, RSA-encrypts only the new password, then sends mobile
        // and validation code unencrypted with it.
        return mService.fetchPublicKey().flatMap(new Function<BaseContentBean<String>, ObservableSource<? extends BaseContentBean<Object>>>() {
            @Override
            public ObservableSource<? extends BaseContentBean<Object>> apply(BaseContentBean<String> contentBean) throws Exception {
                String passwordEncrypt = "";
                String key = contentBean.getContent();
                // With an empty key, or if encryption throws, the password field is sent as an
                // empty string.
                if (!TextUtils.isEmpty(key)) {
                    try {
                        passwordEncrypt = RSAUtils.encrypt(newPassword, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return mService.resetPwdRequest(new ResetPwdReqBean(mobile, validateCode, passwordEncrypt));
            }
        });
    }
}
