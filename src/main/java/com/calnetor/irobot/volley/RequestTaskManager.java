package com.calnetor.irobot.volley;

import java.util.ArrayList;

/** Shared state of RequestTask: whether a token refresh runs, and requests waiting for it. */
public class RequestTaskManager {
    private static final RequestTaskManager sInstance = new RequestTaskManager();
    /**
     * Guarded by this object's lock, like the pending list; only the synchronized methods touch
     * either.
     */
    private boolean mTokenRefreshing;
    private final ArrayList<BaseRequest<?>> mPendingRequestList = new ArrayList<>();

    public static RequestTaskManager getInstance() {
        return sInstance;
    }

    public synchronized boolean isTokenRefreshing() {
        return mTokenRefreshing;
    }

    public synchronized void setTokenRefreshing(boolean refreshing) {
        mTokenRefreshing = refreshing;
    }

    /**
     * Duplicates are not checked: the same request added twice is listed twice.
     */
    public synchronized void addPendingRequest(BaseRequest<?> request) {
        mPendingRequestList.add(request);
    }

    /** A copy, so callers may iterate while the list is cleared. */
    public synchronized ArrayList<BaseRequest<?>> getPendingRequestList() {
        return new ArrayList<>(mPendingRequestList);
    }

    public synchronized void clearPendingRequestList() {
        mPendingRequestList.clear();
    }
}
