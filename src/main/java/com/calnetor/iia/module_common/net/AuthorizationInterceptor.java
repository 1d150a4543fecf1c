/*
 * OkHttp interceptor that adds two identity headers to a request only in the QA or STG
 * environment, and only when a logged-in user's active account has a non-empty principal name. In
 * every other case the request goes on unchanged.
 */
package com.calnetor.iia.module_common.net;

import com.calnetor.common.net.Environment;
import com.calnetor.common_cloud.user.User;
import com.calnetor.iia.module_common.ModuleCommon;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//权限机制拦截器
public class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //domain interceptor 域划分权限机制
        Environment environment = ModuleCommon.INSTANCE.getEnvironment();
        if ((environment.equals(Environment.QA) || environment.equals(Environment.STG)) && User.INSTANCE.isLogin()
                && User.INSTANCE.getAccountBean() != null && !User.INSTANCE.getAccountBean().getActivieAccount().getPrincipalName().isEmpty()) {
            // The original request is copied through newBuilder, and the headers are added to that
            // copy before it is passed on.
            Request.Builder addBuilder = chain.request().newBuilder();
            String userName = User.INSTANCE.getAccountBean().getActivieAccount().getPrincipalName();
            addBuilder.addHeader("CalnetorPrincipalName", userName);
            addBuilder.addHeader("CalnetorUser", "111");
            return chain.proceed(addBuilder.build());
        } else {
            return chain.proceed(chain.request());
        }
    }
}
