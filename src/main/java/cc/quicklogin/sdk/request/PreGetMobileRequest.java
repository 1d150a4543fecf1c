/*
 * A POST request whose address comes from stored server configuration when prepare runs. Results
 * are logged first and then passed to the callback, if there is one.
 */
package cc.quicklogin.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.exception.WebException;
import cc.quicklogin.common.http.HttpClientResponse;
import cc.quicklogin.common.http.HttpRequest;
import cc.quicklogin.common.http.RequestCallback;
import cc.quicklogin.common.util.Logger;

import org.json.JSONObject;

/**
 * 上报一次预取号到配置的地址（sconfig 的 reportUrl）；未配置时不发送。
 */
public class PreGetMobileRequest extends HttpRequest {

    public PreGetMobileRequest(Context context, JSONObject params, RequestCallback callback) {
        // Starts with an empty address; prepare fills it in from configuration.
        super(context, "", params, callback);
    }

    @Override
    public boolean isGet() {
        return false;
    }

    @Override
    public void prepare() {
        String url = PrefetchConfig.get(context, "reportUrl");
        if (TextUtils.isEmpty(url)) {
            // Cancels instead of throwing, unlike the scrip token request, so a missing address
            // raises no error from here.
            setCancelled(true);
        } else {
            setUrl(url);
        }
    }

    @Override
    public void onSuccess(HttpClientResponse httpClientResponse) {
        Logger.logDebug("预取号上报完成：" + httpClientResponse);
        if (getCallback() != null) {
            // Only the response body goes to the callback.
            getCallback().onSuccess(httpClientResponse.getBody());
        }
    }

    @Override
    public void onFailure(WebException e) {
        Logger.logDebug("预取号上报失败：" + e.getMsg());
        if (getCallback() != null) {
            getCallback().onFailure(e);
        }
    }
}
