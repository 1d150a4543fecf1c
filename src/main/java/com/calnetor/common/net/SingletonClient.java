/*
 * Holds one OkHttpClient built with ClientHelper's defaults: no interceptors, no logging and no
 * cache.
 */
package com.calnetor.common.net;

import okhttp3.OkHttpClient;

/**
 * One plain shared OkHttpClient.
 */
public enum SingletonClient {
    INSTANCE;

    private final OkHttpClient mClient = new ClientHelper().build();

    public OkHttpClient getClient() {
        return mClient;
    }
}
