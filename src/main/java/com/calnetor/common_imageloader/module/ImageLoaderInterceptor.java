/*
 * OkHttp interceptor that shares an anonymous token with CookieManager. It sets the stored token
 * as the cookie header of each outgoing request and offers each response's Set-Cookie values back
 * to the manager.
 */
package com.calnetor.common_imageloader.module;

import com.calnetor.common_cloud.user.CookieManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoaderInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Response response = chain.proceed(updateRequest(chain.request()));
    if (response != null) {
      // Stops at the first Set-Cookie value that setAnonymousToken accepts, so later values are
      // not passed on.
      for (String cookie : response.headers().values("Set-Cookie")) {
        // 发现有token cookie时直接返回
        if (CookieManager.INSTANCE.setAnonymousToken(cookie)) {
          break;
        }
      }
    }
    return response;
  }

  private Request updateRequest(Request request) {
    Request.Builder builder = request.newBuilder();
    CookieManager cookieManager = CookieManager.INSTANCE;
    if (cookieManager.hasAnonymousToken()) {
      // header() replaces any cookie header already on the request rather than adding a second
      // one.
      builder.header("cookie", cookieManager.getAnonymousToken());
    }
    return builder.build();
  }
}
