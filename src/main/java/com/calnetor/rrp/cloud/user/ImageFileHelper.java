package com.calnetor.rrp.cloud.user;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.calnetor.iia.module_common.utils.FileUriUtils;

import java.io.File;
import java.io.IOException;

/**
 * Makes the file a taken or cropped profile picture is written to; {@link #uri} is its shareable
 * uri (the app's FileProvider), set by the last call.
 */
public final class ImageFileHelper {
    public static Uri uri;

    private ImageFileHelper() {}

    /** A new empty jpg in the app's pictures folder, or null when it cannot be made. */
    public static File createImageFile(Context context, boolean crop) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; the cache folder is
        // used then.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The name is a prefix plus the current millis, so two calls in the same millisecond reuse
        // one file.
        File file = new File(dir, (crop ? "crop_" : "photo_") + System.currentTimeMillis() + ".jpg");
        try {
            if ((!dir.exists() && !dir.mkdirs()) || (!file.exists() && !file.createNewFile())) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // uri is overwritten on every successful call and left unchanged when null is returned.
        uri = FileUriUtils.getFileUri(context, context.getPackageName() + ".fileprovider", file);
        return file;
    }
}
