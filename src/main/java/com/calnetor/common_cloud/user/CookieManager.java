/*
 * Holds the anonymous session cookie for native requests and writes app state into the WebView's
 * cookie store for a fixed set of hosts. The interceptor offers Set-Cookie values to
 * setAnonymousToken and sends the stored value back through getAnonymousToken.
 * refreshWebviewCookie clears the WebView store, writes the cookies built by doCloudCookie,
 * flushes, and writes them again after a delay. setForceWebViewAppVersion changes the appVersion
 * cookie written by later calls, and all state lives in static fields shared by every caller.
 */
package com.calnetor.common_cloud.user;

import android.content.Context;
import android.text.TextUtils;

import com.calnetor.common.net.Environment;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.sys.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public enum CookieManager {
    INSTANCE;

    /**
     * Cookie names: the login token, the anonymous-token prefix checked by setAnonymousToken, and
     * the keys of the other cookies written into the WebView.
     */
    private static final String CLOUD_SSO_TOKEN = "cloud-sso-token"; //登录token
    private static final String CLOUD_ANONYMOUS_TOKEN = "cloud-anonymous-token"; //未登录token
    private static final String IS_APP = "isApp";
    private static final String APP_VERSION = "appVersion";
    private static final String SAFE_PADDING_TOP = "safe-padding-top";
    private static final String SAFE_PADDING_BOTTOM = "safe-padding-bottom";

    /**
     * Empty means no anonymous token; otherwise it holds the whole Set-Cookie header value that
     * was accepted.
     */
    private static String mAnonymousToken = "";
    private static String forceWebViewAppVersion = "";

    /**
     * Status bar height in dp, cached on first use; -1 marks it as not yet computed.
     */
    private static int sStatusHeightDp = -1;

    public static String getAnonymousToken() {
        return mAnonymousToken;
    }

    public static boolean hasAnonymousToken() {
        return !TextUtils.isEmpty(mAnonymousToken);
    }

    /**
     * Accepts a value only if it is non-empty, differs from the stored one and starts with
     * cloud-anonymous-token; it returns true only when the stored value changes, so a repeat of
     * the same header returns false.
     */
    public static boolean setAnonymousToken(String anonymousToken) {
        if (!TextUtils.isEmpty(anonymousToken)
                && !anonymousToken.equals(mAnonymousToken)
                && anonymousToken.startsWith(CookieManager.CLOUD_ANONYMOUS_TOKEN)) {
            mAnonymousToken = anonymousToken;
            return true;
        }
        return false;
    }

    public static void refreshWebviewCookie() {
        try {
            final android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            // All cookies are removed before writing, so cookies left from a previous session do
            // not remain beside the new ones.
            cookieManager.setAcceptCookie(true);
            //删除过期Cookie
            cookieManager.removeAllCookies(null);
            //设置本地cookie
            doCloudCookie(cookieManager);

            cookieManager.flush();
            // The second write runs once, 900 ms later, on RxJava's computation scheduler; any
            // error from it is dropped.
            Observable.timer(900, TimeUnit.MILLISECONDS).subscribe(new DisposableObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    // 延迟后再同步一次cookie，首次同步的时候h5页面可能还未加载，可能写不进cookie
                    doCloudCookie(cookieManager);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void doCloudCookie(android.webkit.CookieManager cookieManager) {
        try {
            User user = User.INSTANCE;
            // A logged-in user with an empty access token gets no sso cookie at all, so nothing
            // replaces the old value unless the store was cleared first.
            if (user.isLogin()) {
                String access_token = user.getTokenBean().getAccess_token();
                if (!TextUtils.isEmpty(access_token)) {
                    setCookie(cookieManager, CLOUD_SSO_TOKEN + "=" + access_token);
                }
            } else {
                // A logged-out session gets the literal value no_token rather than no cookie.
                setCookie(cookieManager, CLOUD_SSO_TOKEN + "=" + "no_token");
            }

            setCookie(cookieManager, IS_APP + "=YES");
            Cloud cloud = Cloud.INSTANCE;
            setCookie(cookieManager, "prdId=" + cloud.getProductId());
            if (!TextUtils.isEmpty(cloud.getDeviceId())) {
                setCookie(cookieManager, "deviceId=" + cloud.getDeviceId());
            }
            // Top padding is the status bar height in dp; bottom padding is fixed at 0.
            setCookie(cookieManager, SAFE_PADDING_TOP + "=" + getStatusBarHeightDp(Utils.getContext()));
            setCookie(cookieManager, SAFE_PADDING_BOTTOM + "=0");
            // A non-empty forced version overrides the base version.
            if (TextUtils.isEmpty(forceWebViewAppVersion)) {
                setCookie(cookieManager, APP_VERSION + "=" + cloud.getBaseVersion());
            } else {
                setCookie(cookieManager, APP_VERSION + "=" + forceWebViewAppVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each cookie is written to seven fixed domains, and also to one fixed IP host when the
     * environment is not PRD.
     */
    private static void setCookie(android.webkit.CookieManager cookieManager, String cookipValue) {
        cookieManager.setCookie(".alpha-qa.example", cookipValue);
        cookieManager.setCookie(".alpha-stg.example", cookipValue);
        cookieManager.setCookie(".alpha.example", cookipValue);
        cookieManager.setCookie(".beta-qa.example", cookipValue);
        cookieManager.setCookie(".beta-stg.example", cookipValue);
        cookieManager.setCookie(".beta.example", cookipValue);
        cookieManager.setCookie(".gamma.example", cookipValue);
        if (!Environment.PRD.equals(Cloud.INSTANCE.getEnvironment())) {
            cookieManager.setCookie("203.0.113.10", cookipValue);
        }
    }

    public static String getForceWebViewAppVersion() {
        return forceWebViewAppVersion;
    }

    public static void setForceWebViewAppVersion(String forceWebViewAppVersion) {
        CookieManager.forceWebViewAppVersion = forceWebViewAppVersion;
    }

    private static int getStatusBarHeightDp(Context context) {
        // The height is computed once; a missing status_bar_height resource gives 0 px, and that 0
        // is cached as well.
        if (sStatusHeightDp < 0) {
            sStatusHeightDp = (int) ScreenUtils.px2dp(getStatusBarHeight(context));
        }
        return sStatusHeightDp;
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().
                    getDimensionPixelOffset(resourceId);
        }
        return result;
    }
}
