package com.calnetor.iia.module_common.manager.handshake_v2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a release apk through the system DownloadManager, which shows the progress and the
 * install notice in the notification bar.
 */
public class DownloadApk {

    /** Where the releases are kept: APK_BASE_URL + apkName + "-" + version + ".apk". */
    public static final String APK_BASE_URL = "https://storage.vendor.example/apps/";

    /** Returns the download id, or -1 when the download manager is not available. */
    public static long download(Context context, String version, String title, String apkName) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        // E.g. apkName "app" and version "2.1.0" give "app-2.1.0.apk", used both in the request
        // and as the local file name.
        String fileName = apkName + "-" + version + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(APK_BASE_URL + fileName));
        request.setTitle(title);
        // The package-archive type lets the system hand the finished file to the installer.
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved in the app's own external files directory, which is removed with the app.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        return manager.enqueue(request);
    }
}
