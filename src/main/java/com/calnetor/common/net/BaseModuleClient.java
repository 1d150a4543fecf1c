package com.calnetor.common.net;

import com.calnetor.common_storage.IStorage;
import com.calnetor.common_utils.Utils;

import java.io.File;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A module's network client: subclasses configure the OkHttpClient and the Retrofit on the base
 * URL. With a storage, responses are cached in the cache folder named after it.
 */
public abstract class BaseModuleClient {
    private final OkHttpClient mClient;
    private final Retrofit mRetrofit;

    public BaseModuleClient(String baseUrl) {
        this(baseUrl, new ClientHelper());
    }

    public BaseModuleClient(String baseUrl, IStorage storage, long cacheSize) {
        // The storage must not be null; its name becomes the cache folder inside the app cache
        // directory.
        this(baseUrl, new ClientHelper(new File(Utils.getContext().getCacheDir(), storage.getName()), cacheSize));
    }

    private BaseModuleClient(String baseUrl, ClientHelper helper) {
        // The abstract hooks run from this constructor, before subclass fields are initialised, so
        // they must not rely on those fields.
        mClient = createClient(helper);
        // Retrofit is built on the client just created.
        mRetrofit = createRetrofit(new RetrofitHelper(mClient, baseUrl));
    }

    protected abstract OkHttpClient createClient(ClientHelper clientHelper);

    protected abstract Retrofit createRetrofit(RetrofitHelper retrofitHelper);

    public OkHttpClient getClient() {
        return mClient;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
