/*
 * Holds the app's push settings and services as a one-value enum singleton. The calls form a chain
 * that must run in order. init stores the context, ids and environment and caches the main-process
 * and notification flags. initAlYun may then create the AlYunPush client, and the vendor setters
 * reach that client only if it exists. start creates the bind handler and registers push once
 * privacy consent is reported.
 */
package com.calnetor.common_push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.net.Environment;
import com.calnetor.common_push.alyun.AlYunPush;
import com.calnetor.common_push.calnetor.CalneTorPushBindHandler;
import com.calnetor.common_push.calnetor.DyNotificationBean;
import com.calnetor.common_storage.IStorage;
import com.calnetor.common_utils.Utils;
import com.calnetor.irr.rrp_api.privacy.PrivacyService;

public enum CommonPush implements IStorage {
    @SuppressLint("StaticFieldLeak") INSTANCE;

    private AlYunPush mAlYunPush;
    private CalneTorPushBindHandler mBindHandler;
    private Context mContext;

    private boolean isMainThread = true;
    /**
     * Snapshot taken in init; canInitAlYun and the bind handler use this value, while the public
     * isNotificationEnabled method asks the system anew on each call.
     */
    private boolean isNotificationEnabled;
    private String curProcessName = "";

    /**
     * Kept as a string but parsed with Integer.parseInt when a bind request is built, so it must
     * hold a decimal integer.
     */
    private String mProductId = "0";
    private String mChannelId = "0";
    private String mDeviceId = "";

    private boolean mDebug = false;
    private boolean mIsAppInForegroundShowToast = false;

    private Environment mEnvironment;

    private String mSubService = "";

    public CommonPush init(Context context, Environment environment, String productId, String channelId, String deviceId, boolean debug) {
        // Must be stored first, because isNotificationEnabled below and later initAlYun read this
        // context.
        mContext = context;

        Utils.init(context);

        mProductId = productId;
        mChannelId = channelId;

        mDeviceId = deviceId;

        //APP主进程
        isMainThread = isAppMainProcess();
        //是否开启状态栏通知
        isNotificationEnabled = isNotificationEnabled();
        mDebug = debug;
        mEnvironment = environment;
        return INSTANCE;
    }

    public CommonPush initAlYun(String packageName, String alYunPushKey) {
        // Creates the client at most once; a second call keeps the first instance even with other
        // arguments. When canInitAlYun refuses, nothing is created, and the vendor setters and
        // start then have no client to act on.
        if (mAlYunPush == null) {
            if (canInitAlYun()) {
                mAlYunPush = new AlYunPush(mContext, packageName, alYunPushKey, isMainThread, mDebug);
            }
        }

        return INSTANCE;
    }

    public CommonPush initXinGe(String accessId, String accessKey) {
        return INSTANCE;
    }

    public CommonPush setXiaoMi(String xiaoMiAppId, String xiaoMiAppKey) {
        // Does nothing unless initAlYun has already created the client, so vendor keys must be set
        // after initAlYun.
        if (mAlYunPush != null) {
            mAlYunPush.setXiaoMiAppId(xiaoMiAppId);
            mAlYunPush.setXiaoMiAppKey(xiaoMiAppKey);
        }
        return INSTANCE;
    }

    public CommonPush setMeiZu(String meiZuAppId, String meiZuAppKey) {
        if (mAlYunPush != null) {
            mAlYunPush.setMeiZuAppId(meiZuAppId);
            mAlYunPush.setMeiZuAppKey(meiZuAppKey);
        }
        return INSTANCE;
    }

    public CommonPush setOppo(String appKey, String appSecret) {
        if (mAlYunPush != null) {
            mAlYunPush.setOppoAppKey(appKey);
            mAlYunPush.setOpppAppSecret(appSecret);
        }
        return INSTANCE;
    }

    public void start() {
        // Only the main process gets a bind handler; elsewhere getBindHandler returns null.
        if (isMainThread) {
            if (mBindHandler == null) {
                mBindHandler = new CalneTorPushBindHandler(isNotificationEnabled);
            }
        }


        //是否隐私授权
        PrivacyService privacyService = ARouter.getInstance().navigation(PrivacyService.class);
        // Without a privacy service, consent counts as not given and push registration is skipped.
        boolean allowingForPrivacy = false;
        if (privacyService != null) {
            allowingForPrivacy = privacyService.checkPrivacyStatus();
        }

        if (mAlYunPush != null && allowingForPrivacy) {
            mAlYunPush.registerPushService();
        }
    }

    public String getProductId() {
        return mProductId;
    }

    public String getChannelId() {
        return mChannelId;
    }


    public String getDeviceId() {
        return mDeviceId;
    }

    public boolean isMainThread() {
        return isMainThread;
    }

    public CommonPush setIsAppInForegroundShowToast(boolean isShow) {
        mIsAppInForegroundShowToast = isShow;
        return INSTANCE;
    }

    public boolean isAppInForegroundShowToast() {
        return mIsAppInForegroundShowToast;
    }

    public String getDeviceToken() {
        if (mAlYunPush != null) {
            return mAlYunPush.getDeviceToken();
        }
        return "";
    }

    public CalneTorPushBindHandler getBindHandler() {
        return mBindHandler;
    }

    public AlYunPush getAlYunPush() {
        return mAlYunPush;
    }

    public DyNotificationBean getCurNotificationBean() {
        if (mAlYunPush != null) {
            return mAlYunPush.getCurAlChannelNotification();
        }
        return null;
    }

    public String getAdventureSubUrl() {
        // TextUtils.isEmpty treats null and empty alike, so either falls back to the environment
        // choice: STG gives "adventure_rrp_stg", every other environment "rrp_adventure".
        if (!TextUtils.isEmpty(mSubService)) {
            return mSubService;
        }

        if (mEnvironment == Environment.STG) {
            return "adventure_rrp_stg";
        }

        return "rrp_adventure";
    }

    public boolean isNotificationEnabled() {
        NotificationManagerCompat compat = NotificationManagerCompat.from(mContext);
        return compat.areNotificationsEnabled();
    }

    private boolean canInitAlYun() {
        if (isNotificationEnabled) {
            // Allowed only when notifications were enabled at init, and then only in the main
            // process or when curProcessName equals the package name plus ":channel".
            String channelProcessName =
                    mContext.getPackageName() + ":channel";
            return isMainThread || curProcessName.equals(channelProcessName);
        }
        return false;
    }

    public boolean isAppMainProcess() {
        // Always reports the main process, so isMainThread is true after init.
        return true;
    }


    public CommonPush setSubService(String subService) {
        mSubService = subService;
        return INSTANCE;
    }

    public boolean isDebug() {
        return mDebug;
    }

    @Override
    public String getName() {
        return "calnetor_common_push";
    }
}
