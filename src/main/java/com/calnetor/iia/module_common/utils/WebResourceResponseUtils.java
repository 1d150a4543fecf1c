/*
 * Serves WebView resource requests from a per-storage disk cache and falls back to the network on
 * a miss. Each public intercept method maps the URL to a cache file through checkFile. If that
 * file exists, loadFromFile answers from it; if not, loadFromNet downloads the body, stores it and
 * answers from memory. Both paths build the response in createBaseResponse, which adds open CORS
 * headers, and both return null when loading fails.
 */
package com.calnetor.iia.module_common.utils;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.calnetor.common_storage.IStorage;
import com.calnetor.common_utils.security.MD5Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

public class WebResourceResponseUtils {

    /**
     * The caller chooses the MIME type here, while the other intercept methods fix it to
     * text/json, text/html, text/js or text/css.
     */
    public static WebResourceResponse interceptRequest(Context context, String url, IStorage storage, String mimeType) {
        File file = checkFile(context, url, storage);
        if (file.exists()) {
            return loadFromFile(mimeType, file);
        }
        return loadFromNet(mimeType, file, url);
    }

    public static WebResourceResponse interceptJsonRequest(Context context, String url, IStorage storage) {
        File file = checkFile(context, url, storage);
        if (file.exists()) {
            return loadFromFile("text/json", file);
        }
        return loadFromNet("text/json", file, url);
    }

    public static WebResourceResponse interceptHtmlRequest(Context context, String url, IStorage storage) {
        File file = checkFile(context, url, storage);
        if (file.exists()) {
            return loadFromFile("text/html", file);
        }
        return loadFromNet("text/html", file, url);
    }

    public static WebResourceResponse interceptJsRequest(Context context, String url, IStorage storage) {
        File file = checkFile(context, url, storage);
        if (file.exists()) {
            return loadFromFile("text/js", file);
        }
        return loadFromNet("text/js", file, url);
    }

    public static WebResourceResponse interceptCssRequest(Context context, String url, IStorage storage) {
        File file = checkFile(context, url, storage);
        if (file.exists()) {
            return loadFromFile("text/css", file);
        }
        return loadFromNet("text/css", file, url);
    }

    /**
     * The cache path is <cacheDir>/<storage name>/webviewcache/<MD5 of the full URL>, so two URLs
     * that differ only in their query string get separate entries.
     */
    private static File checkFile(Context context, String url, IStorage storage) {
        String cacheFolder = "/" + storage.getName() + "/webviewcache";
        File cacheDir = new File(context.getCacheDir(), cacheFolder);
        // The directory must exist before loadFromNet calls createTempFile in it, or that call
        // throws and the request returns null.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(context.getCacheDir(), cacheFolder + "/" + MD5Util.stringMD5(url));
    }

    private static WebResourceResponse loadFromNet(final String mimeType, File file, String url) {
        File tmp = null;
        try {
            // The whole body is read into memory before anything is written or returned, so the
            // file write and the response work from the same complete bytes.
            InputStream stream = (new URL(url)).openConnection().getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = stream.read(buffer)) > -1) {
                baos.write(buffer, 0, len);
            }
            baos.flush();

            // one copy is written to the cache file, the other is handed to the WebView
            InputStream stream1 = new ByteArrayInputStream(baos.toByteArray());
            InputStream stream2 = new ByteArrayInputStream(baos.toByteArray());

            //write to local
            tmp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
            FileOutputStream fos = new FileOutputStream(tmp, false);
            // Each writer fills its own temporary file, which replaces the cache file only once
            // it is complete.
            FileLock lock = fos.getChannel().lock();

            if (lock != null) {
                int temp;
                byte[] buf = new byte[1024];
                while ((temp = stream1.read(buf)) > 0) {
                    fos.write(buf, 0, temp);
                }
                lock.release();
            }

            stream.close();
            stream1.close();
            fos.close();
            // If the rename fails, the temporary file is removed and the response is still served
            // from memory. The cache stays empty, so the next request for this URL downloads
            // again.
            if (!tmp.renameTo(file)) {
                tmp.delete();
            }
            baos.close();

            return createBaseResponse(mimeType, stream2);
        } catch (Exception e) {
            e.printStackTrace();
            if (tmp != null) {
                tmp.delete();
            }
        }
        return null;
    }

    /**
     * The stream opened here is handed to the response unclosed, because the WebView reads it
     * later.
     */
    private static WebResourceResponse loadFromFile(String mimeType, File file) {
        try {
            return createBaseResponse(mimeType, new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static WebResourceResponse createBaseResponse(String mimeTyp, InputStream inputStream) {
        // The charset is always utf-8, whatever the resource actually contains.
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeTyp, "utf-8", inputStream);
        Map<String, String> map = new HashMap<>();
        map.put("Access-Control-Allow-Origin", "*");
        map.put("Access-Control-Allow-Credentials", "true");
        resourceResponse.setResponseHeaders(map);
        return resourceResponse;
    }
}
