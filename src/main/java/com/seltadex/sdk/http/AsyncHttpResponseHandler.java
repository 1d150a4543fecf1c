package com.seltadex.sdk.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Answer of an AsyncHttpClient request, delivered on the main thread: onStart, then onProgress while
 * the body is read, then onSuccess (2xx) or onFailure (other status or an I/O error), then onFinish.
 */
public abstract class AsyncHttpResponseHandler {
    private static Handler sMainHandler;

    public void onStart() {
    }

    /**
     * totalSize is the Content-Length; this is called only when that length is known.
     */
    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onFinish() {
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    /**
     * A single Handler on the main Looper runs posts in order, so a request's callbacks keep their
     * sequence.
     */
    static synchronized void runOnMainThread(Runnable r) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(r);
    }
}
