package com.seltadex.sdk.utils;

import android.content.Context;

import com.seltadex.sdk.env.SeltadexSdkData;

import java.io.File;

/**
 * Where the web bundle lives: <files dir>/fund123/v<plugin version>/<consumer>, on external storage
 * (the app's own folder) or in internal storage.
 */
public final class SeltadexSdkSdCardUtil {
    private static final String VERSION_MANIFEST = "version.android.manifest";

    private SeltadexSdkSdCardUtil() {
    }

    /** The bundle folder on internal or external storage; null when external storage is not available. */
    public static String getBaseDir(Context context, boolean internal) {
        File root = internal ? context.getFilesDir() : context.getExternalFilesDir(null);
        if (root == null) {
            return null;
        }
        return new File(root, SeltadexSdkData.getInstance(context).getWebBundleLocation()).getAbsolutePath();
    }

    /** The folder that holds the bundle (external first), else the external one, else the internal one. */
    public static String getBaseDir(Context context) {
        String external = getBaseDir(context, false);
        String internal = getBaseDir(context, true);
        if (external != null && new File(external, VERSION_MANIFEST).exists()) {
            return external;
        }
        if (new File(internal, VERSION_MANIFEST).exists()) {
            return internal;
        }
        return external != null ? external : internal;
    }

    /** Whether the bundle folder exists or can be made. */
    public static boolean existBaseDir(Context context) {
        String path = getBaseDir(context);
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The bundle folder as a file URL ending in "/", to which page names are appended. */
    public static String locateHtmlFilePath(Context context) {
        return "file://" + getBaseDir(context) + "/";
    }
}
