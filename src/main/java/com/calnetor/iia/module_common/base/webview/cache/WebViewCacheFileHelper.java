/*
 * Maps resource URLs to files in a private folder under the app cache directory, and removes stale
 * files from that folder. checkFile names each file from the MD5 of the URL plus an extension
 * chosen by the isJs/isCss/isHtml/isImg/isIco checks, and creates the folder if needed; callers
 * then read or write that file. clearTimeoutFile runs on an IO scheduler, finds the folder, and
 * deletes each file that isFileExpired reports as older than 14 days, while script, stylesheet and
 * page files are kept.
 */
package com.calnetor.iia.module_common.base.webview.cache;

import android.content.Context;

import com.calnetor.common_utils.security.MD5Util;
import com.calnetor.iia.module_common.utils.RxJavaUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileFilter;

public class WebViewCacheFileHelper {
    /**
     * The sweep is asynchronous, so this returns before any file is deleted; stream errors are
     * dropped by the empty onError.
     */
    public void clearTimeoutFile(final Context appContext) {
        Observable.just(appContext)
                .compose(RxJavaUtils.<Context>observableIo())
                .subscribe(new DisposableObserver<Context>() {
                    @Override
                    public void onNext(Context context) {
                        // Only direct children of the app cache directory are listed, so the
                        // filter can only match the child whose path contains the full
                        // cache-folder path, which is the folder itself.
                        File[] paths = appContext.getCacheDir().listFiles(new FileFilter() {
                            @Override
                            public boolean accept(File pathname) {
                                return pathname.getPath().contains(getCacheDir(appContext));
                            }
                        });
                        if (paths == null || paths.length <= 0) {
                            return;
                        }
                        // Only the first match is swept.
                        File dir = paths[0];
                        if (dir == null || !dir.isDirectory()) {
                            return;
                        }
                        File[] files = dir.listFiles();
                        for (File file : files) {
                            if (isFileExpired(file)) {
                                file.delete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    //是否过期 距最后修改时间超过14天即过期
    protected boolean isFileExpired(File file){
        boolean isFileExpired = false;
        if(file != null){
            String fileName = file.getName();
            //js css html文件不过期
            if(!(isCss(fileName) || isJs(fileName) || isHtml(fileName))){
                long currentMills = System.currentTimeMillis();
                // 14 * 24 * 60 * 60 * 1000 is 1,209,600,000 ms, which still fits in an int before
                // it is added to the long timestamp; a file last modified 15 days ago gives a
                // positive difference and counts as expired.
                isFileExpired = currentMills - (file.lastModified()+ 14 * 24 * 60 * 60 * 1000) > 0;
            }
        }
        return isFileExpired;
    }

    public File checkFile(Context context, String url) {
        String cacheDir = getCacheDir(context);
        File cacheFilePath = new File(cacheDir);
        if (!cacheFilePath.exists()) {
            cacheFilePath.mkdirs();
        }
        // The same URL always gives the same name, so the writer and later readers find the same
        // file; the query string is hashed too, so "a.js?v=1" and "a.js?v=2" map to different
        // files.
        String fileName = MD5Util.stringMD5(url);
        if (isJs(url)) {
            fileName += ".js";
        } else if (isCss(url)) {
            fileName += ".css";
        } else if (isHtml(url)) {
            fileName += ".html";
        } else if (isImg(url)){
            // Both .jpg and .png URLs get the .png suffix.
            fileName += ".png";
        } else if (isIco(url)){
            fileName += ".ico";
        }

        return new File(cacheDir + File.separator + fileName);
    }

    public boolean isJs(String url) {
        // The ".js?" form catches versioned URLs such as "app.js?v=3", while "data.json" matches
        // neither test.
        return url.endsWith(".js") || url.contains(".js?");
    }

    public boolean isIco(String url){ return url.endsWith(".ico"); }

    public boolean isCss(String url) {
        return url.endsWith(".css") || url.contains(".css?");
    }

    public boolean isHtml(String url){
        return url.endsWith(".html") || url.contains(".html?");

    }


    public boolean isJson(String url) { return url.endsWith(".json"); }


    public boolean isImg(String url) {
        return url.endsWith(".jpg") || url.endsWith(".png");
    }

    protected String getCacheDir(Context context) {
        return context.getCacheDir().getPath() + File.separator + "webviewInterceptcache";
    }
}
