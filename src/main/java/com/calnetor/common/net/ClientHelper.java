/*
 * Collects options fluently and turns them into an OkHttpClient with 15 s connect and 20 s read
 * and write timeouts. Interceptors are added in the order given, and the debug logger after all of
 * them, so it sees requests as the earlier interceptors left them. Each client that build returns
 * is registered with OkHttpClientManager so its connection pool can be evicted later, and calling
 * build twice makes and registers two clients.
 */
package com.calnetor.common.net;

import com.calnetor.common.net.utils.HttpLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient: the added interceptors in order, a body logger in debug, an optional
 * disk cache.
 */
public class ClientHelper {
    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private final File mCacheDir;
    private final long mCacheSize;
    private boolean mDebug;

    public ClientHelper() {
        // A null directory and size 0 turn the disk cache off.
        this(null, 0);
    }

    public ClientHelper(File cacheDir, long cacheSize) {
        mCacheDir = cacheDir;
        mCacheSize = cacheSize;
    }

    public ClientHelper isDebug(boolean debug) {
        mDebug = debug;
        return this;
    }

    public ClientHelper addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        return this;
    }

    public OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        for (Interceptor interceptor : mInterceptors) {
            builder.addInterceptor(interceptor);
        }
        if (mDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
            // BODY level logs the headers and bodies of requests and responses through HttpLogger.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        // The cache needs both a directory and a positive size, so the two-argument constructor
        // with size 0 also gets no cache.
        if (mCacheDir != null && mCacheSize > 0) {
            builder.cache(new Cache(mCacheDir, mCacheSize));
        }
        OkHttpClient client = builder.build();
        OkHttpClientManager.INSTANCE.add(client);
        return client;
    }
}
