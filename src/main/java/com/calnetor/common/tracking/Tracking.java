/*
 * Process-wide enum singleton holding tracking configuration and the analytics back ends. init
 * stores the app info, environment and debug flag, sets up the tracking database and builds the
 * TrackingHelper. initUmeng and initGrowingIO attach the optional SDKs and return the singleton so
 * calls can be chained. Getters return null until the matching init call has run.
 */
package com.calnetor.common.tracking;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.calnetor.common.net.Environment;
import com.calnetor.common.tracking.dao.DaoManager;
import com.calnetor.common.tracking.umeng.Umeng;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.sys.AppUtils;

public enum Tracking {
    INSTANCE;
    private TrackingHelper mHelper;

    private Environment mEnvironment;
    private boolean mIsDebug;
    private IAppInfo mIAppInfo;
    private Umeng mUmeng;
    private GrowingIOTrack mGrowingIO;
    private String appVersion = "";
    private boolean needOaId = false;

    public void init(Application application, Environment environment, boolean isDebug, IAppInfo iAppInfo) {
        Utils.init(application);
        mIAppInfo = iAppInfo;
        mEnvironment = environment;
        mIsDebug = isDebug;
        // 埋点db
        DaoManager.init(application);
        // 埋点接口
        // 使用 DaoManager 统一管理 Dao 对象
        mHelper = new TrackingHelper(DaoManager.getTrackDao(), iAppInfo, isDebug);
        //    RRP app 独有埋点
        new RrpAppTrackingHelper();
    }

    public Tracking initUmeng(Context context, String appKey, String channel, boolean isDebug) {
        // Each call replaces any earlier Umeng instance, unlike initGrowingIO, which builds its
        // tracker only on the first call and ignores later arguments.
        mUmeng = new Umeng(context, appKey, channel, isDebug);
        return INSTANCE;
    }

    public Umeng getUmeng() {
        return mUmeng;
    }

    public Tracking initGrowingIO(Application application, String channel, boolean isDebug) {
        if (mGrowingIO == null) {
            mGrowingIO = new GrowingIOTrack(application, channel, isDebug);
        }
        return INSTANCE;
    }

    public TrackingHelper getHelper() {
        return mHelper;
    }

    public GrowingIOTrack getGrowingIO() {
        return mGrowingIO;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    /**
     * Read by the GrowingIOTrack constructor, so it must be set before initGrowingIO.
     */
    public void setNeedOaId(boolean needOaId) {
        this.needOaId = needOaId;
    }

    public boolean isNeedOaId() {
        return needOaId;
    }

    public String getEnvironment() {
        return mEnvironment != null ? mEnvironment.toString() : "";
    }

    public String getTrackBaseUrl() {
        // QA and STG each map to their own log server; any other environment uses the default
        // server.
        switch (mEnvironment) {
            case QA:
                return "http://10.21.235.228:8021/";

            case STG:
                return "https://log-stg.example/";

            default:
                return "https://log.example/";
        }
    }

    public IAppInfo getIAppInfo() {
        return mIAppInfo;
    }

    public String getAppVersion() {
        // An empty or null override falls back to the version name read from the package through
        // the context that Utils.init sets up in init.
        if (TextUtils.isEmpty(appVersion)) {
            return AppUtils.getVersionName(Utils.getContext());
        }
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * 友盟统计，用户注册上报接口
     */
    public void doUserRegister() {
        if (mUmeng != null) {
            mUmeng.doUserRegister();
        }
    }

}
