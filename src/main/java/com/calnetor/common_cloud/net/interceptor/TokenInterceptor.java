/*
 * Adds session, cookie and device headers to each outgoing OkHttp request and inspects the JSON
 * reply for server status codes. intercept calls updateRequest and proceeds. isTokenExpired then
 * reads a buffered copy of the body through decodingBody and either throws a typed exception or
 * reports that the server wants a login. In that case refreshToken asks UserManager for a new
 * token, and on success the request is sent again with the new Bearer token. The Set-Cookie
 * headers of the returned response are then offered to CookieManager as an anonymous token.
 */
package com.calnetor.common_cloud.net.interceptor;

import android.text.TextUtils;

import com.calnetor.common.net.error.NeedPrivilegeException;
import com.calnetor.common.net.error.NetWorkException;
import com.calnetor.common.net.error.SafeGuardException;
import com.calnetor.common.net.error.ServerException;
import com.calnetor.common.net.error.ServiceBusyException;
import com.calnetor.common_cloud.user.CookieManager;
import com.calnetor.common_cloud.user.DeviceManager;
import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.utils.AppAssetsUtils;
import com.calnetor.common_utils.log.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TokenInterceptor sInstance;

    private TokenInterceptor() {
    }

    public static TokenInterceptor getInstance() {
        if (sInstance == null) {
            synchronized (TokenInterceptor.class) {
                if (sInstance == null) {
                    sInstance = new TokenInterceptor();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = updateRequest(chain.request());
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body() != null ? response.body() : null;
        if (isTokenExpired(request, responseBody)) {
            if (refreshToken(request)) { //刷新成功
                LogUtils.i("重新发起请求：" + request.url().toString());
                Oauth2TokenBean tokenBean = User.INSTANCE.getTokenBean();
                if (tokenBean != null) {
                    String token = tokenBean.getAccess_token();
                    // The first response is closed before proceeding again so that its connection
                    // is released; if no token bean exists after the refresh, the original
                    // response is returned.
                    response.close();
                    response = chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
                }
            } else {//刷新失败
                LogUtils.i("刷新token失败：" + request.url().toString());
            }
        } else {
            if (responseBody != null) {
                MediaType contentType = responseBody.contentType();
                if (contentType != null && contentType.toString().contains("application/json")) {
                    // decodingBody read only a clone of the buffer, so string() still gets the
                    // full body; string() closes the source, and the response is rebuilt around an
                    // in-memory copy with the same content type, while non-JSON bodies pass
                    // through untouched.
                    response = response.newBuilder().body(ResponseBody.create(contentType, responseBody.string())).build();
                }
            }
        }
        if (response != null) {
            List<String> headers = response.headers().values("Set-Cookie");
            // Headers are tried in order, and the loop stops at the first one CookieManager
            // accepts, so at most one anonymous token is stored per response.
            for (String header : headers) {
                if (CookieManager.INSTANCE.setAnonymousToken(header)) {
                    break;
                }
            }
        }
        return response;
    }

    /**
     * Synchronized on the singleton, so concurrent requests that all see an expired token refresh
     * one at a time rather than in parallel.
     */
    private synchronized boolean refreshToken(Request request) throws IOException {
        String url = request.url().toString();
        Oauth2TokenBean tokenBean = UserManager.INSTANCE.getRefreshTokenCall(url);
        // A missing token bean maps to -1 and counts as failure; any code of zero or more counts
        // as success, and -120 only adds a logout log line.
        int code = tokenBean != null ? tokenBean.getCode() : -1;

        if (code >= 0) { //刷新成功
            return true;
        } else if (code == -120) {
            LogUtils.i("刷新token失败登出：" + url);
            return false;
        }
        return false;
    }

    private Request updateRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        User user = User.INSTANCE;
        // Only a user in fake-login state gets an Authorization header added here; otherwise the
        // request's own headers are kept.
        if (user.isFakeLogin()) {
            builder.header("Authorization", "Bearer " + user.getTokenBean().getAccess_token());
        }
        CookieManager cookieManager = CookieManager.INSTANCE;
        if (cookieManager.hasAnonymousToken()) {
            builder.header("cookie", cookieManager.getAnonymousToken());
        }
        // header() replaces any existing value of the same name, so these values override ones the
        // caller set.
        builder.header("irrDeviceId", DeviceManager.INSTANCE.getCheckedDeviceId());
        AppAssetsUtils instance = AppAssetsUtils.INSTANCE;
        builder.header("Referer", instance.getReferer());
        // getUserAgent or OkHttp's header value check may throw; the exception is printed and the
        // request goes out without the User-Agent change.
        try {
            builder.header("User-Agent", instance.getUserAgent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    /**
     * Returns true only for code -403 with the message "Need login" while the user is logged in;
     * the other recognised codes throw. For example, {"code":404} falls in 201..499 and throws
     * NetWorkException("404"), while code 0 or 200, or a body with no code (read as -1), returns
     * false.
     */
    private boolean isTokenExpired(Request request, ResponseBody responseBody) throws IOException {
        String rawJson = decodingBody(responseBody);
        if (!TextUtils.isEmpty(rawJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawJson);
                int code = jsonObject.optInt("code", -1);
                // Code -4 throws only when the message is exactly "service busy"; other -4 replies
                // are reported as not expired.
                if (code == -4) {//服务繁忙
                    String message = jsonObject.getString("message");
                    if ("service busy".equals(message)) {
                        throw new ServiceBusyException();
                    }
                } else if (code == -403) { // 无权限或需登录
                    User user = User.INSTANCE;
                    if (user.isLogin()) {
                        LogUtils.i("----------------------------------------");
                        LogUtils.i("发现无权限：" + request.url().toString());
                        LogUtils.i("发现无权限：" + rawJson);
                        String message = jsonObject.getString("message");
                        if ("Need login".equals(message)) { //未登录
                            return true;
                        } else if ("Need privilege".equals(message)) {//有权无权
                            throw new NeedPrivilegeException();
                        }
                    }
                } else if (code == -9990) { //运维
                    LogUtils.i("运维模式：" + rawJson);
                    throw new SafeGuardException();
                } else if (code > 200 && code <= 499) { // 未知错误
                    throw new NetWorkException(code + "");
                } else if (code >= 500) { //服务器异常错误
                    throw new ServerException(code + "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads a clone of the buffered body so the original stays unconsumed. With a content type
     * that has no charset, UTF-8 is used.
     */
    private String decodingBody(ResponseBody responseBody) {
        BufferedSource source = responseBody.source();
        try {
            // Requests up to Integer.MAX_VALUE bytes so the whole body sits in the source's buffer
            // before it is cloned; if the read fails, the failure is printed and whatever was
            // buffered is decoded.
            source.request(Integer.MAX_VALUE); // Buffer the body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();
        Charset charset = UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF_8);
        }
        if (charset != null) {
            return buffer.clone().readString(charset);
        }
        return null;
    }
}
