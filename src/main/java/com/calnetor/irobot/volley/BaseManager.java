/*
 * Base for network managers that share the application's Volley request queue. Each request is
 * given a retry policy before it is queued, and requests can be cancelled one at a time, by tag,
 * or as all requests tagged with this manager instance.
 */
package com.calnetor.irobot.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.utils.DYLog;

public abstract class BaseManager {
    /**
     * The default policy is a 20000 ms timeout, one retry and a backoff multiplier of 1. Volley
     * adds timeout times multiplier per retry, so the retry waits 40000 ms.
     */
    private DefaultRetryPolicy mDefaultRetryPolicy =
            new DefaultRetryPolicy(20000, 1, 1f);

    private RequestQueue mRequestQueue;

    public BaseManager() {
        mRequestQueue = RoboApplication.getApplication().getRequestQueue();
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public <T> void addReuqest(Request<T> request) {
        addReuqest(request, mDefaultRetryPolicy);
    }

    public <T> void addReuqest(Request<T> request, RetryPolicy retryPolicy) {
        request.setRetryPolicy(retryPolicy);
        mRequestQueue.add(request);
    }

    public <T> void cancelRequest(Request<T> request) {
        request.cancel();
    }

    public void cancelRequestsByTag(Object tag) {
        mRequestQueue.cancelAll(tag);
    }

    /**
     * This matches only requests whose tag is this manager; requests sent through RequestTask
     * carry the task as their tag instead.
     */
    public void cancelAllRequests() {
        DYLog.w("test", "cancelAllRequests: " + this);
        cancelRequestsByTag(this);
    }
}
