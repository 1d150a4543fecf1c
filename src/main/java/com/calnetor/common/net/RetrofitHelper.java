package com.calnetor.common.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit on a client and base URL, with Gson bodies and RxJava2 call results.
 */
public class RetrofitHelper {
    private final OkHttpClient mClient;
    private final String mBaseUrl;

    public RetrofitHelper(OkHttpClient client, String baseUrl) {
        mClient = client;
        mBaseUrl = baseUrl;
    }

    public Retrofit build() {
        // Retrofit requires the base URL to end with a slash and throws otherwise; relative paths
        // resolve against it.
        return new Retrofit.Builder()
                .client(mClient)
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
