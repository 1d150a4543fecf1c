/*
 * A lazily created singleton that opens a disk LRU cache of at most 10 MB under the app's cache
 * directory, versioned by the app's version code. It also reports the combined size of the WebView
 * cache files and databases. The cache opens only when the directory has more than 10 MB of usable
 * space; if space is short or opening throws, mDiskLruCache stays null. cleanInstance drops the
 * singleton, so the next getInstance builds a new instance and reopens the cache.
 */
package com.branenix.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.calnetor.common_utils.Utils;

import java.io.File;
import java.io.IOException;

/**
 * 缓存管理类
 */
@Deprecated
public final class CacheManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static CacheManager mCacheManager = null;

    /**
     * Null when usable space was too low or opening threw.
     */
    private DiskLruCache mDiskLruCache;

    public static CacheManager getInstance() {
        if (mCacheManager == null) {
            synchronized (CacheManager.class) {
                if (mCacheManager == null) {
                    mCacheManager = new CacheManager();
                }
            }
        }
        return mCacheManager;
    }

    public static void cleanInstance() {
        mCacheManager = null;
    }

    private CacheManager() {
        // 获取缓存路径
        File cacheDir = getDiskCacheDir(Utils.getContext(), "rb_app_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // 创建DiskLruCache实例，初始化缓存数据
        try {
            // 10 * 1024 * 1024 is 10485760 bytes, the same figure passed below as the maximum
            // cache size.
            if (cacheDir.getUsableSpace()>10 * 1024 * 1024)
            mDiskLruCache = DiskLruCache.open(cacheDir, getAppVersion(Utils.getContext()), 1, 10 * 1024 * 1024);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取硬盘缓存的路径地址，uniqueName不参与路径拼接。
     */
    public File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + "rb_app_cache");

    }

    /**
     * Returns the same path string that getDiskCacheDir wraps in a File.
     */
    public String getDiskCacheDirPath(Context context) {
        String cachePath = context.getCacheDir().getPath();
        return cachePath + File.separator + "rb_app_cache";

    }

    /**
     * 获取当前应用程序的版本号。
     */
    private int getAppVersion(Context context) {
        // Stays 0 when the package lookup fails.
        int version = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packInfo;
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            if (packInfo != null) {
                version = packInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取browser及webview 缓存大小
     */
    public long getWebCacheLegth(){
        // Adds the sizes of the regular files directly inside webviewCache, so subdirectories
        // contribute nothing, then adds the two WebView database files.
        long l = 0;
        String path = Environment.getDataDirectory() + "/data/"
                + Utils.getContext().getPackageName()
                + "/cache//webviewCache/";
        File file = new File(path);
        File[] fList = file.listFiles();
        if(fList != null){
            for (int i = 0; i < fList.length; i++) {
                if (fList[i].isFile()) {
                    l += fList[i].length();
                }else{
                    fList[i].isDirectory();
                }
            }
        }
        String setPath = Environment.getDataDirectory() + "/data/"
                + Utils.getContext().getPackageName()
                + "/databases/webview.db";
        File set = new File(setPath);
        // File.length returns 0 for a missing file, so an absent database adds nothing.
        l+=set.length();
        String settPath = Environment.getDataDirectory() + "/data/"
                + Utils.getContext().getPackageName()
                + "/databases/webviewCache.db";
        File sett = new File(settPath);
        l+=sett.length();
        return l;
    }
}
