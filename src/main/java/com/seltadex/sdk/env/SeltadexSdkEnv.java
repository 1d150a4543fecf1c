/*
 * Static entry point the host app calls. init stores the application context, creates the
 * SeltadexSdkData singleton and starts an update-manifest request. Most other methods forward to
 * that singleton with the stored context, which keeps the environment, flags and consumer. Storage
 * paths come from SeltadexSdkSdCardUtil, and version values come from SeltadexSdkVersion without
 * needing a context. Environment, backup-update and plugin-version changes made here alter the
 * URLs and bundle location that later getters return.
 */
package com.seltadex.sdk.env;

import android.content.Context;
import android.os.Build;

import com.seltadex.sdk.update.SeltadexSdkWbPluginVerification;
import com.seltadex.sdk.utils.SeltadexSdkSdCardUtil;
import com.seltadex.sdk.version.SeltadexSdkVersion;

/**
 * 该类是SDK与外部交互的接口.
 *
 */
public class SeltadexSdkEnv {
    /**
     * Stays null until init runs; SeltadexSdkData.getInstance(null) throws on its first call, so
     * calling any accessor before init fails.
     */
    private static Context mContext = null;

    /**
     * Any environment value is accepted as given; the three switchTo* helpers below are shortcuts
     * for fixed values.
     */
    public static void switchToEnv(SeltadexSdkAPIEnv code) {
        SeltadexSdkData.getInstance(mContext).switchToEnv(code);
    }

    public static SeltadexSdkAPIEnv getEnv() {
        return SeltadexSdkData.getInstance(mContext).getEnv();
    }

    public static void switchToSandbox() {
        SeltadexSdkData.getInstance(mContext).switchToEnv(SeltadexSdkAPIEnv.ENV_TRADE_SANDBOX);
    }

    public static void switchToOnline() {
        SeltadexSdkData.getInstance(mContext).switchToEnv(SeltadexSdkAPIEnv.ENV_TRADE_ONLINE);
    }

    public static void switchToTesting() {
        SeltadexSdkData.getInstance(mContext).switchToEnv(SeltadexSdkAPIEnv.ENV_TRADE_TESTING);
    }

    /**
     * Each is* check compares against one environment, so at most one of isSandbox, isOnline and
     * isTesting is true at a time.
     */
    public static boolean isSandbox() {
        return SeltadexSdkData.getInstance(mContext).getEnv().equals(SeltadexSdkAPIEnv.ENV_TRADE_SANDBOX);
    }

    public static boolean isOnline() {
        return SeltadexSdkData.getInstance(mContext).getEnv().equals(SeltadexSdkAPIEnv.ENV_TRADE_ONLINE);
    }

    public static boolean isTesting() {
        return SeltadexSdkData.getInstance(mContext).getEnv().equals(SeltadexSdkAPIEnv.ENV_TRADE_TESTING);
    }

    /**
     * The URL getters are recomputed from the current environment on each call, so a value read
     * before switchToEnv does not follow the switch.
     */
    public static String getFundApiURL() {
        return SeltadexSdkData.getInstance(mContext).hundsunFundApi();
    }

    public static String getOpenApiURL() {
        return SeltadexSdkData.getInstance(mContext).fund123OpenApi();
    }

    public static String getMyFundOpenApi() {
        return SeltadexSdkData.getInstance(mContext).fund123MyFundOpenApi();
    }

    public static String getOauthApiURL() {
        return SeltadexSdkData.getInstance(mContext).fund123Oauth();
    }

    public static String getFinancialDataUrl() {
        return SeltadexSdkData.getInstance(mContext).getFinancialDataUrl();
    }

    public static boolean isCheckWebBundleMd5() {
        return SeltadexSdkData.getInstance(mContext).isCheckWebBundleMd5();
    }

    public static boolean isBackupUpdate() {
        return SeltadexSdkData.getInstance(mContext).isBackupUpdate();
    }

    public static String getUpdateURL() {
        return SeltadexSdkData.getInstance(mContext).getUpdateURL();
    }

    public static String getSeltadexLogServerURL() {
        return SeltadexSdkData.getInstance(mContext).getSeltadexLogServerURL();
    }

    /**
     * These storage helpers pass mContext straight to SeltadexSdkSdCardUtil rather than going
     * through SeltadexSdkData.
     */
    public static String getBaseDir() {
        return SeltadexSdkSdCardUtil.getBaseDir(mContext);
    }

    public static boolean existBaseDir() {
        return SeltadexSdkSdCardUtil.existBaseDir(mContext);
    }

    public static String getBaseDir(boolean internal) {
        return SeltadexSdkSdCardUtil.getBaseDir(mContext, internal);
    }

    public static void switchToBackupUpdate(boolean useBackup) {
        SeltadexSdkData.getInstance(mContext).switchToBackupUpdate(useBackup);
    }

    /**
     * This value is separate from setPluginVersion; only the plugin version feeds the update URL
     * and bundle path built in SeltadexSdkData.
     */
    public static void setWBPluginVersion(int pluginVer) {
        SeltadexSdkData.getInstance(mContext).setWBPluginVersion(pluginVer);
    }

    public static int getWBPluginVersion() {
        return SeltadexSdkData.getInstance(mContext).getWBPluginVersion();
    }

    public static void setCheckWebBundleMd5(boolean checkMd5) {
        SeltadexSdkData.getInstance(mContext).setCheckWebBundleMd5(checkMd5);
    }

    public static String getSdkConsumer() {
        return SeltadexSdkData.getInstance(mContext).getConsumer();
    }

    public static boolean isSdkPluginSupported() {
        // Only the exact release strings "2.3.1" and "2.3.3" are rejected; any other string, such
        // as "2.3.4", counts as supported.
        if (Build.VERSION.RELEASE.equals("2.3.1") || Build.VERSION.RELEASE.equals("2.3.3")) {
            return false;
        }
        return true;
    }

    /**
     * Null until init has run.
     */
    public static Context getApplicationContext() {
        return mContext;
    }

    public static void setEnableHardwareAccelarate(boolean enable) {
        SeltadexSdkData.getInstance(mContext).setEnableHardwareAccelarate(enable);
    }

    public static boolean getEnableHardwareAccelarate() {
        return SeltadexSdkData.getInstance(mContext).getEnableHardwareAccelarate();
    }

    /**
     * Synchronized on the class, so concurrent init calls run one at a time, though the accessors
     * are not synchronized. mContext is assigned first so that accessors work once init proceeds.
     * Calling init again with another context replaces the stored context and the singleton's
     * context while keeping all settings.
     */
    public synchronized static void init(Context context) {
        mContext = context.getApplicationContext();

        SeltadexSdkData.getInstance(context);

        // do the web bundle verification
        SeltadexSdkWbPluginVerification.getInstance(context).requestUpdateManifest();
    }

    public static String getWebBundleLocation() {
        return SeltadexSdkData.getInstance(mContext).getWebBundleLocation();
    }

    public static String getVersionName() {
        return SeltadexSdkVersion.getVersionName();
    }

    public static int getVersionCode() {
        return SeltadexSdkVersion.getVersionCode();
    }

    /**
     * The plugin version is part of both getUpdateURL and getWebBundleLocation, so changing it
     * moves both the update URL and the bundle folder.
     */
    public static void setPluginVersion(int version) {
        SeltadexSdkVersion.setPluginVersion(version);
    }

    public static int getPluginVersion() {
        return SeltadexSdkVersion.getPluginVersion();
    }

    public static String getUserAgent() {
        return SeltadexSdkData.getInstance(mContext).getUserAgent();
    }
}
