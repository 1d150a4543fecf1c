package com.seltadex.sdk.env;

import android.content.Context;

import com.seltadex.sdk.utils.SeltadexSdkAndroidUtil;

/**
 * Server addresses of the SDK. None is built in: each is read from the app's manifest meta-data
 * (e.g. SELTADEX_SDK_OPEN_API, or SELTADEX_SDK_OPEN_API_SANDBOX / _TESTING for the other servers).
 * An address that is not configured is "", and requests to it fail.
 */
final class SeltadexSdkUrlManager {
    private SeltadexSdkUrlManager() {
    }

    private static String get(String key) {
        Context context = SeltadexSdkEnv.getApplicationContext();
        // Before SeltadexSdkEnv has a context, every address is "".
        return context == null ? "" : SeltadexSdkAndroidUtil.getMetaData(context, key, "");
    }

    private static String get(String key, SeltadexSdkAPIEnv env) {
        // A null env throws NullPointerException here.
        switch (env) {
            case ENV_TRADE_SANDBOX:
                return get(key + "_SANDBOX");
            case ENV_TRADE_TESTING:
                return get(key + "_TESTING");
            default:
                return get(key);
        }
    }

    static String hundsunFundApi(SeltadexSdkAPIEnv env) {
        return get("SELTADEX_SDK_FUND_API", env);
    }

    static String fund123Oauth(SeltadexSdkAPIEnv env) {
        return get("SELTADEX_SDK_OAUTH_API", env);
    }

    static String fund123OpenApi(SeltadexSdkAPIEnv env) {
        return get("SELTADEX_SDK_OPEN_API", env);
    }

    static String fund123MyFundOpenApi(SeltadexSdkAPIEnv env) {
        return get("SELTADEX_SDK_MYFUND_OPEN_API", env);
    }

    static String getSeltadexFinancialData(SeltadexSdkAPIEnv env) {
        return get("SELTADEX_SDK_FINANCIAL_DATA", env);
    }

    /**
     * The log server has no per-environment key.
     */
    static String getSeltadexLogServerURL() {
        return get("SELTADEX_SDK_LOG_SERVER");
    }

    /** The update manifest of a plugin version and consumer, e.g. <base>/fund123/v1/universal/update.android.manifest. */
    static String newUpdateBundleURL(boolean backup, String consumer, int pluginVersion) {
        String base = get(backup ? "SELTADEX_SDK_UPDATE_SERVER_BACKUP" : "SELTADEX_SDK_UPDATE_SERVER");
        // Nothing configured: return "" rather than a path with no host.
        if (base.isEmpty()) {
            return "";
        }
        // Only one trailing slash is dropped, so "/x/" and "/x" give the same address without
        // "//".
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/fund123/v" + pluginVersion + "/" + consumer + "/update.android.manifest";
    }
}
