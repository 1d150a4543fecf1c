/*
 * Holds the SDK's runtime settings as a lazily created singleton. These are the consumer name
 * decrypted from a manifest meta-data key, the API environment, and flags for backup updates,
 * bundle MD5 checking, a separate WebView, hardware acceleration and the web-bundle plugin
 * version. getInstance keeps the stored context pointed at the latest application context without
 * touching the settings. The URL getters combine the current environment or consumer with
 * SeltadexSdkUrlManager on each call, so their results change after switchToEnv,
 * switchToBackupUpdate or switchConsumer. All settings are plain fields and start from these
 * defaults in each new process.
 */
package com.seltadex.sdk.env;

import android.content.Context;

import com.seltadex.sdk.utils.SeltadexSdkAESCryptoUtil;
import com.seltadex.sdk.utils.SeltadexSdkAndroidUtil;
import com.seltadex.sdk.version.SeltadexSdkVersion;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SeltadexSdkData {
    /**
     * Consumer name returned whenever decrypting the key throws.
     */
    private static final String DEFAULT_CONSUMER = "universal";
    private static final String DECRYPT_PASS = "YOUR_DECRYPT_PASS";

    private static SeltadexSdkData mInstance = null;
    private Context mContext;

    /**
     * Always overwritten in the constructor by initConsumer, which itself falls back to the same
     * default.
     */
    private String mConsumer = DEFAULT_CONSUMER;
    /**
     * Starts on the online trading environment until a switch method changes it.
     */
    private SeltadexSdkAPIEnv SdkAPIEnv = SeltadexSdkAPIEnv.ENV_TRADE_ONLINE;
    private boolean mUseBackupUpdate = false;
    private boolean mCheckWebBundleMd5 = true;
    private boolean mSeparateWebView = false;
    /**
     * Atomic, unlike the other flags, which are plain fields.
     */
    private AtomicBoolean mEnableHardwareAccelarate = new AtomicBoolean(false);
    private int mWbPluginVersion = 1;

    private SeltadexSdkData(Context ctx) {
        // Only the application context is kept, so the singleton holds no reference to an
        // Activity.
        this.mContext = ctx.getApplicationContext();

        this.initConsumer();
    }

    public String getSdkVersion() {
        return SeltadexSdkVersion.getVersionName();
    }

    public boolean isSeparateWebView() {
        return mSeparateWebView;
    }

    public void setSeparateWebView(boolean mSeparateWebView) {
        this.mSeparateWebView = mSeparateWebView;
    }

    public int getWBPluginVersion() {
        return mWbPluginVersion;
    }

    public void setWBPluginVersion(int wbPluginVersion) {
        this.mWbPluginVersion = wbPluginVersion;
    }

    public boolean getEnableHardwareAccelarate() {
        return this.mEnableHardwareAccelarate.get();
    }

    public void setEnableHardwareAccelarate(boolean value) {
        this.mEnableHardwareAccelarate.set(value);
    }

    public void setCheckWebBundleMd5(boolean checkMd5) {
        this.mCheckWebBundleMd5 = checkMd5;
    }

    public boolean isCheckWebBundleMd5() {
        return this.mCheckWebBundleMd5;
    }

    public String getConsumer() {
        // Lower-cased with a fixed locale so the device locale cannot change the casing, e.g.
        // "Universal" becomes "universal". getWebBundleLocation uses this form, while getUpdateURL
        // passes the raw field.
        return mConsumer.toString().toLowerCase(Locale.CHINA);
    }

    private void initConsumer() {
        // Reads the meta-data entry SELTADEX_SDK_PLUGIN_KEY, with an empty string as the default
        // when it is absent.
        String sdkConsumerKey = SeltadexSdkAndroidUtil.getMetaData(this.mContext, "SELTADEX_SDK_PLUGIN_KEY", "");
        this.mConsumer = this.decryptSdkConsumerKey(sdkConsumerKey);
    }

    public void switchConsumer(String sdkConsumerKey) {
        this.mConsumer = this.decryptSdkConsumerKey(sdkConsumerKey);
    }

    /**
     * Any exception from decryption is swallowed and DEFAULT_CONSUMER is returned instead.
     */
    private String decryptSdkConsumerKey(String sdkConsumerKey) {
        String result = DEFAULT_CONSUMER;

        try {
            result = SeltadexSdkAESCryptoUtil.decrypt(DECRYPT_PASS, sdkConsumerKey);
        } catch (Exception ex) {}

        return result;
    }

    /**
     * The first call creates the instance. Later calls with a different application context
     * replace only the stored context and keep every setting. A null ctx throws
     * NullPointerException on either path.
     */
    public static SeltadexSdkData getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new SeltadexSdkData(ctx);
        }

        if (mInstance.mContext != ctx.getApplicationContext()) {
            mInstance.mContext = ctx.getApplicationContext();
        }

        return mInstance;
    }

    public void switchToSandbox(boolean val) {
        // true selects sandbox and false always selects online, whatever environment was active
        // before.
        SdkAPIEnv = val ? SeltadexSdkAPIEnv.ENV_TRADE_SANDBOX : SeltadexSdkAPIEnv.ENV_TRADE_ONLINE;
    }

    public boolean isSandboxEnv() {
        return this.SdkAPIEnv.equals(SeltadexSdkAPIEnv.ENV_TRADE_SANDBOX);
    }

    public void switchToEnv(SeltadexSdkAPIEnv envCode) {
        this.SdkAPIEnv = envCode;
    }

    public SeltadexSdkAPIEnv getEnv() {
        return SdkAPIEnv;
    }

    public void switchToBackupUpdate(boolean useBackupUpdate) {
        this.mUseBackupUpdate = useBackupUpdate;
    }

    public boolean isBackupUpdate() {
        return this.mUseBackupUpdate;
    }

    public String hundsunFundApi() {
        return SeltadexSdkUrlManager.hundsunFundApi(this.getEnv());
    }

    public String fund123Oauth() {
        return SeltadexSdkUrlManager.fund123Oauth(this.getEnv());
    }

    public String fund123OpenApi() {
        return SeltadexSdkUrlManager.fund123OpenApi(this.getEnv());
    }

    public String fund123MyFundOpenApi() {
        return SeltadexSdkUrlManager.fund123MyFundOpenApi(this.getEnv());
    }

    public String getUpdateURL() {
        // Uses the raw mConsumer rather than the lower-cased getConsumer value.
        return SeltadexSdkUrlManager.newUpdateBundleURL(this.mUseBackupUpdate,
                this.mConsumer,
                SeltadexSdkVersion.getPluginVersion());
    }

    public String getWebBundleLocation() {
        String separator = File.separator;
        // Produces fund123/v<plugin version>/<lower-cased consumer>; for example plugin version 3
        // and consumer "universal" give "fund123/v3/universal" where the separator is '/'.
        String s = "v" + SeltadexSdkVersion.getPluginVersion();

        return "fund123"
                + separator
                + s
                + File.separator
                + this.getConsumer();
    }

    public String getSeltadexLogServerURL() {
        return SeltadexSdkUrlManager.getSeltadexLogServerURL();
    }

    public String getFinancialDataUrl() {
        return SeltadexSdkUrlManager.getSeltadexFinancialData(this.getEnv());
    }

    public String getUserAgent() {
        return SeltadexSdkAndroidUtil.getUserAgent(this.mContext);
    }
}
