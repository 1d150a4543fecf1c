/*
 * Holds process-wide settings for the cloud module in static fields behind a single enum constant,
 * which also serves as an IStorage with a fixed name. The environment picks the gateway and avatar
 * storage bases. The URL getters read it on each call, so a later setEnvironment affects URLs
 * built afterward. Most other values are plain stored strings, and several setters return INSTANCE
 * so calls can be chained. init refreshes the webview cookie when privacy consent is recorded, and
 * getBaseVersion trims the installed version name to three parts.
 */
package com.calnetor.common_cloud;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calnetor.common.net.Environment;
import com.calnetor.common_cloud.user.CookieManager;
import com.calnetor.common_storage.IStorage;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.sys.VersionUtil;

public enum Cloud implements IStorage {
    /**
     * Name reported through IStorage.
     */
    INSTANCE {
        @Override
        public String getName() {
            return "calnetor_cloud";
        }
    };

    //ONLINE
    private static final String GW_URL_PRD = "https://gw.cloud-gateway.example";
    //开发
    private static final String GW_URL_STG = "https://gw.staging-gateway.example";
    //测试
    private static final String GW_URL_QA = "https://gw.staging-gateway.example";

    /**
     * Defaults kept until setAppId and setAppSelect replace them.
     */
    private static String mAppId = "YOUR_APP_ID";
    private static String mAppSelect = "YOUR_APP_SECRET";
    private static String mPromotionId = "";
    private static String mRegisterSource = "android";
    /**
     * Production is used when setEnvironment is never called.
     */
    private static Environment mEnvironment = Environment.PRD;// 环境
    /**
     * Starts as true; CloudClient passes this flag to its HTTP client helper when it is built.
     */
    private static boolean isDebug = true; //是否debug

    private static final String MOBILE_SUB_URL = "/rrp/mobile";

    private static String mProductId;
    private static String mAppVersion;
    private static String mMobileType;
    private static String mChannelId;
    private static String mDeviceId;

    /**
     * Only stored and read here; it stays off until setUserAgentChannelEnable turns it on.
     */
    private static boolean UserAgentChannelEnable = false; //User-agent是否带渠道标识

    private static String mAppChannel = ""; // 用于设置User—agent渠道标识

    /**
     * Starts as true, so init refreshes the webview cookie unless setPrivacyAgree(false) was
     * called before it.
     */
    private static boolean privacyAgree = true; // 当前用户是否已经阅读和同意隐私协议

    /**
     * Call setPrivacyAgree before init, since init reads the flag once and does nothing more when
     * it is false.
     */
    public static Cloud init() {
        onPrivacyAgreed();
        return INSTANCE;
    }

    /**
     * 环境
     *
     * @return Environment
     */
    public static Environment getEnvironment() {
        return mEnvironment;
    }

    /**
     * 设置环境
     *
     * @param environment Environment
     */
    public static void setEnvironment(Environment environment) {
        // Affects URLs built later, but not a CloudClient that already exists, because CloudClient
        // reads the base URLs once when it is constructed.
        mEnvironment = environment;
    }

    /**
     * 母应用端网关地址
     *
     * @return 网关地址
     */
    public static String getGateWayBaseUrl() {
        // STG, DEV and QA all map to the staging gateway; PRD and any value not listed map to
        // production.
        switch (mEnvironment) {
            case STG:
            case DEV:
            case QA: {
                return GW_URL_STG;
            }
            case PRD:
            default: {
                return GW_URL_PRD;
            }
        }
    }

    /**
     * APP端接口地址
     *
     * @return 网关地址
     */
    public static String getAppBaseUrl() {
        // Same host as the gateway, so CloudClient's two Retrofit instances share one base URL.
        return getGateWayBaseUrl();

    }

    /**
     * 母应用 ID
     *
     * @return 母应用 ID
     */
    public static String getAppId() {
        return mAppId;
    }

    /**
     * 设置 母应用 ID
     *
     * @param appId 母应用 ID
     */
    public static Cloud setAppId(String appId) {
        mAppId = appId;
        return INSTANCE;
    }

    /**
     * 母应用 AppSelect
     *
     * @return 母应用 appselect
     */
    public static String getAppSelect() {
        return mAppSelect;
    }

    /**
     * 设置 母应用 appselect
     *
     * @param appSelect 母应用 appselect
     */
    public static Cloud setAppSelect(String appSelect) {
        mAppSelect = appSelect;
        return INSTANCE;
    }

    /**
     * 渠道名
     *
     * @return 渠道名
     */
    public static String getPromotionId() {
        return mPromotionId;
    }

    /**
     * 设置 渠道名
     *
     * @param promotionId 渠道名
     */
    public static Cloud setPromotionId(String promotionId) {
        mPromotionId = promotionId;
        return INSTANCE;
    }

    /**
     * 注册渠道
     *
     * @return 注册渠道
     */
    public static String getRegisterSource() {
        return mRegisterSource;
    }

    /**
     * 设置 注册渠道
     *
     * @param registerSource 注册渠道
     */
    public static Cloud setRegisterSource(String registerSource) {
        mRegisterSource = registerSource;
        return INSTANCE;
    }

    /**
     * 获取验证码图片地址
     *
     * @return 验证码图片地址
     */
    public static String getValidateCodeImageUrl() {
        // Built on each call from the current environment, so PRD yields the production gateway
        // followed by this path.
        return getGateWayBaseUrl() + "/usermaster/captcha.json";
    }

    /**
     * 获取注册验证码图片地址
     *
     * @return 验证码图片地址
     */
    public static String getRegisterValidateCodeImageUrl() {
        return getGateWayBaseUrl() + "/cloud/verifyCode.json";
    }


    //返回头像地址
    public static String getUserHeader(String prefix) {
        // The reverse of getGateWayBaseUrl's default: only PRD reaches production storage, and
        // every other value, listed or not, goes to staging; prefix is appended as given.
        switch (getEnvironment()) {
            case PRD: {
                return "https://static.avatar-store.example/v1/AUTH_account/" + prefix;
            }
            case STG:
            case DEV:
            case QA:
            default: {
                return "https://s3.staging-store.example/v1/AUTH_account/" + prefix;
            }
        }
    }

    /**
     * 互传 product id
     *
     * @return 互传 product id
     */
    public static String getProductId() {
        return mProductId;
    }


    /**
     * 设置 互传 product id
     *
     * @param productId 互传 product id
     */
    public static void setProductId(String productId) {
        mProductId = productId;
    }


    /**
     * App 版本
     *
     * @return App 版本
     */
    public static String getAppVersion() {
        return mAppVersion;
    }


    /**
     * 设置 App 版本
     *
     * @param appVersion App 版本
     */
    public static void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }


    /**
     * 手机类型
     *
     * @return 手机类型
     */
    public static String getMobileType() {
        return mMobileType;
    }

    /**
     * 设置 手机类型
     *
     * @param mobileType 手机类型
     */
    public static void setMobileType(String mobileType) {
        mMobileType = mobileType;
    }

    /**
     * 渠道 ID
     *
     * @return 渠道 ID
     */
    public static String getChannelId() {
        return mChannelId;
    }

    /**
     * 设置渠道 ID
     *
     * @param channelId 渠道 ID
     */
    public static void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    /**
     * 设备 ID
     *
     * @return 设备 ID
     */
    public static String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置 设备 ID
     *
     * @param deviceId 设备 ID
     */
    public static void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static String getAppChannel() {
        return mAppChannel;
    }

    public static Cloud setAppChannel(String appChannel) {
        mAppChannel = appChannel;
        return INSTANCE;
    }

    public static boolean isUserAgentChannelEnable() {
        return UserAgentChannelEnable;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public static Cloud setUserAgentChannelEnable(Boolean enable) {
        UserAgentChannelEnable = enable;
        return INSTANCE;
    }

    public static boolean isPrivacyAgree() {
        return privacyAgree;
    }

    /**
     * Only records the flag; call onPrivacyAgreed afterward to refresh the webview cookie.
     */
    public static void setPrivacyAgree(boolean privacyAgree) {
        Cloud.privacyAgree = privacyAgree;
    }

    // 用户同意隐私协议后，webview 放行 cookie
    public static void onPrivacyAgreed() {
        // Does nothing while consent is false.
        if (privacyAgree) {
            CookieManager.INSTANCE.refreshWebviewCookie();
        }
    }

    /**
     * 获取自定义版本号
     *
     * @return 取版本号前三段, 如：1.6.2.1，返回1.6.2
     */
    public static String getBaseVersion() {
        // Stays null if the package name lookup fails, which makes the method return an empty
        // string.
        StringBuilder baseVersion = null;
        try {
            baseVersion = new StringBuilder(VersionUtil.getVersionName(Utils.getContext()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // An empty version name skips the split and returns the empty string.
        if (baseVersion != null && !TextUtils.isEmpty(baseVersion.toString())) {
            String[] versions = baseVersion.toString().split("\\.");
            // The builder is reset first, so a name with fewer than three parts, such as "1.6",
            // returns an empty string.
            baseVersion = new StringBuilder();
            if (versions.length >= 3) {
                // Appends parts 0 to 2 with dots between them, so 1, 6 and 2 give "1.6.2"; any
                // further parts are dropped.
                for (int i = 0; i < 3; i++) {
                    if (i == 2) {
                        baseVersion.append(versions[i]);
                    } else {
                        baseVersion.append(versions[i]).append(".");
                    }
                }
            }
        }
        return baseVersion != null ? baseVersion.toString() : "";
    }

    /**
     * Fixed path suffix; it is not joined to a base URL here.
     */
    public static String getMobileSubUrl() {
        return MOBILE_SUB_URL;
    }
}
