package com.calnetor.common.net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/**
 * Knows every OkHttpClient built by ClientHelper, to drop their pooled connections at once.
 */
public enum OkHttpClientManager {
    INSTANCE;

    /**
     * Copy-on-write, so clients can be added while evictAll iterates on another thread.
     */
    private final List<OkHttpClient> mClients = new CopyOnWriteArrayList<>();

    void add(OkHttpClient client) {
        mClients.add(client);
    }

    /**
     * Closes the idle pooled connections of every client, so stale sockets are not reused.
     */
    public void evictAll() {
        for (OkHttpClient client : mClients) {
            client.connectionPool().evictAll();
        }
    }
}
