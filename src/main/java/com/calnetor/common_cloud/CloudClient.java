/*
 * Creates one shared network client for the cloud gateway when the enum is first used. Client
 * hands the gateway base URL to BaseModuleClient and overrides its hooks to configure the HTTP
 * client and Retrofit. It then builds a second Retrofit for the app base URL from getClient().
 * Both base URLs are read from Cloud only here, so the environment must be set before CloudClient
 * is first accessed.
 */
package com.calnetor.common_cloud;

import com.calnetor.common.net.BaseModuleClient;
import com.calnetor.common.net.ClientHelper;
import com.calnetor.common.net.RetrofitHelper;
import com.calnetor.common_cloud.net.interceptor.TokenInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public enum CloudClient {
    INSTANCE;
    Client mClient;

    /**
     * Runs once at class initialization, so Client captures the base URLs and the debug flag as
     * they are at that moment.
     */
    CloudClient() {
        mClient = new Client();
    }

    public Client getClient() {
        return mClient;
    }

    public class Client extends BaseModuleClient {

        Retrofit mAppUrlRetrofit;

        Client() {
            super(Cloud.INSTANCE.getGateWayBaseUrl());
            mAppUrlRetrofit = new RetrofitHelper(getClient(), Cloud.INSTANCE.getAppBaseUrl()).build();
        }

        @Override
        protected OkHttpClient createClient(ClientHelper clientHelper) {
            // The debug flag and token interceptor must be applied before build, because a built
            // OkHttpClient keeps its configuration.
            clientHelper.isDebug(Cloud.INSTANCE.isDebug());
            clientHelper.addInterceptor(TokenInterceptor.getInstance());
            final OkHttpClient okHttpClient = clientHelper.build();
            // Allows up to ten concurrent requests to a single host on this client's dispatcher.
            okHttpClient.dispatcher().setMaxRequestsPerHost(10);
            return okHttpClient;
        }

        @Override
        protected Retrofit createRetrofit(RetrofitHelper retrofitHelper) {
            return retrofitHelper.build();
        }

        public Retrofit getGateWayUrlRetrofit() {
            return getRetrofit();
        }

        public Retrofit getAppUrlRetrofit() {
            return mAppUrlRetrofit;
        }
    }
}
