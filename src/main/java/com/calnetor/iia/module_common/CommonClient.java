/*
 * Exposes one shared HTTP client for the common module, built on BaseModuleClient with the IIA
 * base URL from CommonConfig. createClient adds the debug flag and a fixed chain of interceptors
 * to the supplied ClientHelper. createRetrofit builds Retrofit from the helper as given.
 */
package com.calnetor.iia.module_common;

import com.calnetor.common.net.BaseModuleClient;
import com.calnetor.common.net.ClientHelper;
import com.calnetor.common.net.RetrofitHelper;
import com.calnetor.common_cloud.net.interceptor.TokenInterceptor;
import com.calnetor.iia.module_common.net.AuthorizationInterceptor;
import com.calnetor.iia.module_common.net.InterceptorManager;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public enum CommonClient {
    INSTANCE;

    private static final Client mClient = new Client();

    public static Client getClient() {
        return mClient;
    }

    public static class Client extends BaseModuleClient {

        Client() {
            // The third argument is 20 MiB: 20 * 1024 * 1024 = 20,971,520 bytes.
            super(CommonConfig.INSTANCE.getIiaBaseUrl(), ModuleCommon.INSTANCE, 20 * 1024 * 1024L);
        }

        @Override
        protected OkHttpClient createClient(ClientHelper builder) {
            // OkHttp runs application interceptors in the order they are added, so Authorization
            // runs first, then Token, then each interceptor from InterceptorManager in list order.
            builder.isDebug(ModuleCommon.INSTANCE.isDebug())
                    .addInterceptor(new AuthorizationInterceptor())
                    .addInterceptor(TokenInterceptor.getInstance());
            List<Interceptor> interceptorList = InterceptorManager.Companion.getInstance().getList();
            for (int i = 0; i < interceptorList.size(); i++) {
                Interceptor interceptor = interceptorList.get(i);
                builder.addInterceptor(interceptor);
            }
            return builder.build();
        }

        @Override
        protected Retrofit createRetrofit(RetrofitHelper helper) {
            return helper.build();
        }
    }
}
