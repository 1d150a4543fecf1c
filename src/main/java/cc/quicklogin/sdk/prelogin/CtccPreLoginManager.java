package cc.quicklogin.sdk.prelogin;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.sdk.login.LoginCallback;
import cc.quicklogin.sdk.config.ConfigParser;
import cc.quicklogin.sdk.config.ConfigStore;
import cc.quicklogin.sdk.model.SdkInfo;

import cn.com.chinatelecom.account.sdk.CtAuth;
import cn.com.chinatelecom.account.sdk.ResultListener;

/**
 * Singleton. The category is stored as appKey only on first construction; categories passed in
 * later calls are ignored.
 */
public class CtccPreLoginManager {

    private final Context appContext;
    private String appId;
    private String appSecret;
    private String appKey;
    private String initState = "3";

    private static volatile CtccPreLoginManager instance;

    private CtccPreLoginManager(Context context, String category) {
        this.appContext = context.getApplicationContext();
        this.appKey = category;

        initSdk(context);
    }

    public static CtccPreLoginManager getInstance(Context context, String category) {
        if (instance == null) {
            instance = new CtccPreLoginManager(context, category);
        }
        return instance;
    }

    /**
     * 初始化电信 SDK
     */
    private void initSdk(Context context) {

        String ct1Info = ConfigStore.getInstance(context).getCt1Info();
        // initState becomes "1" on every call, even when parsing fails below.
        initState = "1";

        SdkInfo sdkInfo = ConfigParser.parsePackageInfo(ct1Info);
        // With no ct1 info, appId stays null and CtAuth is not initialised. preGetMobile retries
        // once and reports an error if it is still empty.
        if (sdkInfo == null) {
            return;
        }

        appId = sdkInfo.getKey();
        appSecret = sdkInfo.getValue();

        CtAuth.getInstance().init(context, appId, appSecret, true);
    }

    /**
     * 预取号
     */
    public void preGetMobile(LoginCallback callback, int timeout) {

        if (TextUtils.isEmpty(appId)) {
            initSdk(appContext);
        }

        if (TextUtils.isEmpty(appId)) {
            // The callback must be non-null here.
            callback.onError(
                    ErrorCode.PRE_LOGIN_FAILED.setMsg(
                            "电信预取号失败，原因：电信SDK初始化失败，请检查是否开通了电信一键登录权限。"
                    )
            );
            return;
        }

        CtAuth.getInstance().requestPreLogin(
                null,
                new ResultListener() {
                }
        );
    }
}
