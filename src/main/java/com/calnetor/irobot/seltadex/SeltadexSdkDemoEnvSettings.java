package com.calnetor.irobot.seltadex;

import android.content.Context;

import com.seltadex.sdk.env.SeltadexSdkEnv;

/** Keeps the Seltadex SDK settings in use (server, plugin version, update source) in the app's preferences. */
public final class SeltadexSdkDemoEnvSettings {
    private static final String PREFS = "seltadex_sdk_env";

    private SeltadexSdkDemoEnvSettings() {
    }

    /**
     * Saves a snapshot of the SDK's current env name, plugin version and backup flag. apply writes
     * it asynchronously, and each call overwrites the previous snapshot.
     */
    public static void saveDisc(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("env", SeltadexSdkEnv.getEnv().name())
                .putInt("plugin_version", SeltadexSdkEnv.getPluginVersion())
                .putBoolean("backup_update", SeltadexSdkEnv.isBackupUpdate())
                .apply();
    }
}
