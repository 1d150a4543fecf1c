package com.calnetor.iia.module_common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {

    /** A content uri from the app's FileProvider (authority) on N and later, a file uri before. */
    public static Uri getFileUri(Context context, String authority, File file) {
        // From N on, handing a file uri to another app throws FileUriExposedException, so the file
        // goes through the FileProvider whose authority is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
