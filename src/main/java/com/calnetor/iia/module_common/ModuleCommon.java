package com.calnetor.iia.module_common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;

import com.calnetor.common.net.Environment;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.sys.SystemInfoUtils;
import com.calnetor.iia.module_common.dao.DbManager;
import com.calnetor.iia.module_common.manager.handshake_v2.BindHelper;
import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.module_common.websocket.WebSocketClientManager;

/**
 * Common module state. Its environment drives every URL choice in CommonConfig and ESubUrl.
 */
public enum ModuleCommon implements IModule,WebSocketClientManager.IWebSocketUrl {
    INSTANCE;

    public static final String KEY_LAUNCH_COUNT = "key_launch_count";
    Environment mEnvironment = Environment.PRD;
    boolean isDebug = false;
    private BindHelper mBindHelper;

    public boolean isDebug() {
        return isDebug;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    @Override
    public void init(Application app, Environment environment, boolean isDebug) {
        ApplicationInfo applicationInfo = getPackageApplicationInfo(app);
        // Set before anything that reads the environment, including the time sync call below.
        mEnvironment = environment;
        this.isDebug = isDebug;

        //初始化时间同步
        IiaTimeManager.INSTANCE.getServerTimeStamp();
        // Cloud has no QA or DEV setup, so both are mapped to STG only for Cloud; mEnvironment
        // keeps the original value.
        if (environment == Environment.QA || environment == Environment.DEV) {
            environment = Environment.STG;
        }
        Cloud.INSTANCE.setEnvironment(environment);
        Cloud.INSTANCE.setPromotionId("")
                .setAppId(SystemInfoUtils.getAppSource(app, "my_app_id"))
                .setAppSelect(SystemInfoUtils.getAppSource(app, "my_app_secret"))
                .setRegisterSource(SystemInfoUtils.getAppSource(app, "my_regisger_source"))
                .init();
        // A missing CHANNEL_ID gives 0, which becomes "0". A null ApplicationInfo fails here.
        CommonConfig.INSTANCE.setChannedId(String.valueOf(applicationInfo.metaData.getInt("CHANNEL_ID")));

        mBindHelper = new BindHelper();

        WebSocketClientManager.setGetUrl(this);

        // 统计程序启动的次数
        int launchCount = (int) SPUtils.getInstance().get(app, KEY_LAUNCH_COUNT, 0, INSTANCE);
        SPUtils.getInstance().put(app, KEY_LAUNCH_COUNT, ++launchCount, INSTANCE);
        //初始化数据库
        DbManager.INSTANCE.initDb();
    }

    public BindHelper getBindHelper() {
        return mBindHelper;
    }

    @Override
    public String replaceUrl(String originUrl) {
        // Null return means no replacement.
        return null;
    }

    @Override
    public Uri replaceUri(Uri uri) {
        return null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String getWebSocketUrl() {
        // The "at" value is the Base64 of "iia-" plus the current millis, so it differs on every
        // connection. trim drops the newline that Base64.DEFAULT adds.
        String unicode = String.format("iia-%d", System.currentTimeMillis());
        return CommonConfig.INSTANCE.getIiaLongConnectUrl() + "?user=&at=" + Base64.encodeToString(unicode.getBytes(), Base64.DEFAULT).trim();
    }

    /**
     * 获取配置文件
     */
    private ApplicationInfo getPackageApplicationInfo(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo =
                    context.getPackageManager().getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationInfo;
    }

    /**
     * 获取启动次数
     */
    public int getLaunchCount(Context context) {
        return (int) SPUtils.getInstance().get(context, KEY_LAUNCH_COUNT, 0, INSTANCE);
    }

    @Override
    public String getName() {
        return "calnetor_iia_common";
    }
}
