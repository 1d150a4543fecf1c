/*
 * A high-priority POST whose address is taken from configuration. prepare throws when no address
 * is set. onSuccess checks the reply and either hands the token to the callback or routes to
 * onFailure, which cancels the request and passes the error on.
 */
package cc.quicklogin.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.common.exception.WebException;
import cc.quicklogin.common.http.HttpClientResponse;
import cc.quicklogin.common.http.HttpRequest;
import cc.quicklogin.common.http.RequestCallback;

import org.json.JSONObject;

/**
 * 用移动预取号得到的 scrip 向配置的服务地址（sconfig 的 tokenUrl）换取 token；
 * 成功时回调 token 文本。
 */
public class ScripTokenRequest extends HttpRequest {

    public ScripTokenRequest(Context context, JSONObject params, RequestCallback callback) {
        super(context, "", params, callback);
    }

    @Override
    public boolean isGet() {
        return false;
    }

    @Override
    public void prepare() {
        String url = PrefetchConfig.get(context, "tokenUrl");
        if (TextUtils.isEmpty(url)) {
            // Thrown from prepare, unlike the report request, which cancels quietly. The copy
            // keeps code 2001, and the shared constant is left unchanged.
            throw ErrorCode.CONFIG_NOT_FOUND.setMsg("未配置换取token的地址");
        }
        setUrl(url);
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onSuccess(HttpClientResponse httpClientResponse) {
        try {
            JSONObject json = new JSONObject(httpClientResponse.getBody());
            JSONObject data = json.optJSONObject("data");
            String token = data == null ? "" : data.optString("token");
            // Success needs code "0" and a non-empty data.token. For example, code "0" with no
            // data object gives an empty token, so it falls to failure with the server's msg.
            if ("0".equals(json.optString("code")) && !TextUtils.isEmpty(token)) {
                if (getCallback() != null) {
                    getCallback().onSuccess(token);
                }
                return;
            }
            onFailure(ErrorCode.PREFETCH_FAILED.setMsg("换取token失败，原因：" + json.optString("msg")));
        } catch (Exception e) {
            // Covers a body that is not JSON. The code is 3001 in both failure cases, so callers
            // can tell them apart only by the message.
            onFailure(ErrorCode.PREFETCH_FAILED.setMsg("换取token失败，结果无法解析"));
        }
    }

    @Override
    public void onFailure(WebException e) {
        setCancelled(true);
        if (getCallback() != null) {
            getCallback().onFailure(e);
        }
    }
}
