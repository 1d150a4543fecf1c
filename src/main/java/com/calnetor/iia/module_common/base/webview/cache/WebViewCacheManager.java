/*
 * Serves allowed web resources to a WebView from three cache levels in turn: an in-memory LruCache
 * keyed by URL, then a disk file named by WebViewCacheFileHelper, then the network. A file or
 * network load fills the memory cache, and a network load also writes the disk file, so later
 * requests stop at an earlier level. As an enum singleton, the instance builds its memory cache,
 * registers on the bus and starts the expired-file sweep when it is first used. init adds extra
 * allowed hosts. Further helpers empty the memory cache and wipe WebView data folders.
 */
package com.calnetor.iia.module_common.base.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.WebResourceResponse;

import com.calnetor.common_bus.BusManager;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.storage.DataCleanManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum WebViewCacheManager {
    INSTANCE;
    /**
     * Extra allowed domains set by init; while this is null, only the built-in domains pass.
     */
    private String[] mWhiteHosts;
    private WebViewCacheFileHelper mFileHelper = new WebViewCacheFileHelper();
    private LruCache<String, byte[]> mCache;
    WebViewCacheManager() {
        BusManager.getBus().register(this);
        // Capacity is counted in bytes because sizeOf returns the array length: 1024 * 1024 * 240
        // = 251,658,240 bytes (240 MiB) of bodies are held before the least recently used entries
        // are evicted.
        mCache =  new LruCache<String, byte[]>(1024 * 1024 * 240) {
            @Override
            protected int sizeOf(String key, byte[] value) {
                return value.length;
            }
        };
        // Utils.getContext() must already return a usable context when INSTANCE is first touched.
        clearTimeoutFile(Utils.getContext());
    }

    public void init(String... hosts) {
        this.mWhiteHosts = hosts;
    }

    /**
     * True when the URL's host equals, or is a subdomain of, one of five built-in domains or any
     * init domain; an empty URL or a URL with no host gives false. Both sides are lowercased, so
     * the match ignores case.
     */
    private boolean isWhiteHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        if (hostMatches(host, "calnetor.com") || hostMatches(host, "wmcloud.com") || hostMatches(host, "bootcss.com") || hostMatches(host, "growingio.com") || hostMatches(host, "qq.com")) {
            return true;
        } else if (mWhiteHosts != null && mWhiteHosts.length > 0) {
            for (String whiteHost : mWhiteHosts) {
                if (hostMatches(host, whiteHost)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hostMatches(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String d = domain.toLowerCase(Locale.ROOT);
        // The match respects dot boundaries: with domain "example.com", "cdn.example.com" passes
        // but "badexample.com" does not.
        return host.equals(d) || host.endsWith("." + d);
    }

    public void clearCaches() {
        mCache.evictAll();
    }

    /**
     * Only script and stylesheet URLs are served here; every other type, images included, returns
     * null so the WebView loads it itself.
     */
    public WebResourceResponse interceptJsCssImgRequest(Context context, String url) {
        if(context == null){
            return null;
        }
        if(!isWhiteHost(url)){
            return null;
        }
        if (mFileHelper.isJs(url) || mFileHelper.isCss(url) ) {
            return interceptRequest(context, url, getReponseMimeType(url));
        }
        return null;
    }

    /**
     * No file-type check is made, so any allowed URL goes through the cache labelled "text/json".
     */
    public WebResourceResponse interceptJsonRequest(Context context,String url){
        if(context == null){
            return null;
        }
        if(!isWhiteHost(url)){
            return null;
        }
        return interceptRequest(context, url, "text/json");
    }

    private WebResourceResponse interceptRequest(Context context,String url,String mimeType){
        if(context == null || TextUtils.isEmpty(url)|| TextUtils.isEmpty(mimeType)){
            return null;
        }

        //先从lru缓存里读 没有再从文件或网络读
        byte[] bytes = mCache.get(url);
        if(bytes != null){
            // On a memory hit the MIME type is worked out again from the URL with
            // getReponseMimeType, not taken from mimeType.
            return createBaseResponse(getReponseMimeType(url), new ByteArrayInputStream(bytes));
        }else{
            // checkFile also creates the cache folder, which the network path needs for its
            // temporary file.
            File cacheFile = mFileHelper.checkFile(context, url);
            if(cacheFile.exists()){
                return loadFromFile(mimeType, cacheFile, url);
            }else {
                return loadFromNet(mimeType, cacheFile, url);
            }
        }
    }

    /**
     * Reads the whole body into memory, puts it in the LRU cache, then writes the disk copy. Any
     * exception returns null, so the WebView falls back to its own loading.
     */
    private WebResourceResponse loadFromNet(String mimeType, File cacheFile, String url) {
        URLConnection connection;
        File tmpFile = null;
        try {
            connection = new URL(url).openConnection();
            // Always set a timeout in case the request would otherwise hang indefinitely
            connection.setConnectTimeout(10 * 1000);
            // Start the request
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > -1) {
                byteArrayOutputStream.write(buf, 0, len);
            }
            byteArrayOutputStream.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // The memory entry stays even if the file write below fails.
            mCache.put(url, bytes);

            InputStream fis = null;
            FileOutputStream fileOutputStream = null;
            fis = new ByteArrayInputStream(bytes);
            // Each writer fills its own temporary file, which replaces the cache file only once
            // it is complete.
            tmpFile = File.createTempFile(cacheFile.getName(), ".tmp", cacheFile.getParentFile());
            fileOutputStream = new FileOutputStream(tmpFile, false);
            // lock() blocks until this process holds an exclusive lock on the temporary file.
            FileLock fileLock = fileOutputStream.getChannel().lock();
            if (fileLock != null) {
                byte[] cacheBuf = new byte[1024];
                int cacheLen;
                while ((cacheLen = fis.read(cacheBuf)) > 0) {
                    fileOutputStream.write(cacheBuf, 0, cacheLen);
                }
                fileLock.release();
            }
            inputStream.close();
            fis.close();
            fileOutputStream.close();
            // If the rename fails, the temporary file is removed and the response is still built
            // from the bytes in memory.
            if (!tmpFile.renameTo(cacheFile)) {
                tmpFile.delete();
            }
            byteArrayOutputStream.close();
            return createBaseResponse(mimeType, new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            if (tmpFile != null) {
                tmpFile.delete();
            }
        }
        return null;
    }

    /**
     * Reads the whole file into memory and promotes it to the LRU cache; returns null on any read
     * failure.
     */
    private WebResourceResponse loadFromFile(String mimeType, File cacheFile,String url) {
        try {
            FileInputStream fileInputStream = new FileInputStream(cacheFile);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = fileInputStream.read(buf)) > -1) {
                byteArrayOutputStream.write(buf, 0, len);
            }
            byteArrayOutputStream.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            mCache.put(url, bytes);
            byteArrayOutputStream.close();
            return createBaseResponse(mimeType, new ByteArrayInputStream(bytes));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every cached response is declared utf-8 and carries permissive cross-origin headers, so page
     * scripts from any origin can read it.
     */
    private WebResourceResponse createBaseResponse(String mimeType,InputStream input) {
        WebResourceResponse response = new WebResourceResponse(mimeType, "utf-8", input);
        Map<String, String> headers = new HashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Credentials", "true");
        response.setResponseHeaders(headers);
        return response;
    }

    public void clearTimeoutFile(Context context) {
        mFileHelper.clearTimeoutFile(context);
    }

    private String getReponseMimeType(String url) {
        if (mFileHelper.isJs(url)) {
            return "text/js";
        } else if (mFileHelper.isCss(url)) {
            return "text/css";
        } else if (url.endsWith(".ico")) {
            return "image/x-icon";
        } else if (url.endsWith(".png")) {
            return "image/png";
        } else if (url.endsWith(".jpg")) {
            return "image/jpg";
        }
        // Any other URL, for example JSON or HTML, gives an empty string.
        return "";
    }

    public void clearWebViewDiskCache(Context context){
        // getDir creates a missing folder, and mode 0 is MODE_PRIVATE; each of the four folders is
        // then emptied through DataCleanManager.
        File webviewcacheFile = context.getDir("webview", 0);
        File x5webviewcacheFile = context.getDir("x5webview", 0);
        File webViewCache = context.getDir("webViewCache", 0);
        File webViewCacheX5 = context.getDir("webViewCacheX5", 0);
        if (webviewcacheFile != null && webviewcacheFile.exists()) DataCleanManager.cleanCustomCache(webviewcacheFile.getAbsolutePath());
        if (x5webviewcacheFile != null && x5webviewcacheFile.exists()) DataCleanManager.cleanCustomCache(x5webviewcacheFile.getAbsolutePath());
        if (webViewCache != null && webViewCache.exists()) DataCleanManager.cleanCustomCache(webViewCache.getAbsolutePath());
        if (webViewCacheX5 != null && webViewCacheX5.exists()) DataCleanManager.cleanCustomCache(webViewCacheX5.getAbsolutePath());
    }

}
