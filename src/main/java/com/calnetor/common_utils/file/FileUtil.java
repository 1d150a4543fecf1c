/*
 * Small file helpers: a path existence check, extraction of the last name segment from a URL
 * string, and a byte-for-byte copy that creates missing target directories first.
 */
package com.calnetor.common_utils.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File checks and copies.
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static boolean isExistedFile(String path) {
        // True for directories as well as files, since File.exists does not tell them apart.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * The last path segment of a URL without its query or fragment; "" for null.
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        // Query is cut before fragment, e.g. "a/b/c.png?v=1#x" becomes "a/b/c.png", then the text
        // after the last slash, "c.png", is returned; with no slash the whole remaining text comes
        // back, and a trailing slash gives "".
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static void copyFile(String sourcePath, String targetPath) throws IOException {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        // Parent directories are created first so the FileOutputStream can open the target; the
        // result of mkdirs is not checked.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams close on any exit; an existing target is truncated and overwritten.
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
