/*
 * Base type for queued calls: subclasses decide GET or POST and handle the outcome. Overridable
 * hooks supply the cellular need, form encoding, headers, host, preparation step and priority,
 * which RequestQueue and HttpClient read. The url may be absolute or relative to getHost.
 */
package cc.quicklogin.common.http;

import android.content.Context;

import cc.quicklogin.common.util.LoginPreferences;
import cc.quicklogin.common.exception.WebException;

import java.util.Map;

import org.json.JSONObject;

/**
 * Encapsulates request parameters and the request callback.
 *
 */

public abstract class HttpRequest {

    public Context context;

    private String url;

    private JSONObject params;

    private Object body;//不为空则优先使用

    private RequestCallback callback;

    private boolean cancelled;

    protected HttpRequest(Context context, String url, JSONObject params, RequestCallback callback) {
        this.context = context;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    public abstract boolean isGet();

    public abstract void onSuccess(HttpClientResponse httpClientResponse);

    public abstract void onFailure(WebException e);

    public void setBody(Object body) {
        this.body = body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * A relative url such as v1/token becomes https, the getHost value, a slash and v1/token;
     * absolute urls, or a null host, pass through unchanged.
     */
    public String getFullUrl() {
        if (url.startsWith("http") || getHost() == null) {
            return url;
        } else {
            return "https://" + getHost() + "/" + url;
        }
    }

    public JSONObject getParams() {
        return params;
    }



    /**
     * A body set with setBody takes precedence; otherwise the JSON params are sent.
     */
    public Object getRequestBody() {
        return body != null ? body : params;
    }

    public RequestCallback getCallback() {
        return callback;
    }


    public boolean needsCellular() {
        return false;
    }

    public boolean isFormEncoded() {
        return false;
    }

    public Map<String, String> getHeaders() {
        return null;
    }

    /**
     * Null for absolute urls, which makes HttpClient send no explicit Host header.
     */
    public String getHost() {
        return url.startsWith("http") ? null : "api.bitlib.cc";
    }

    public void prepare() {

    }

    public boolean isCancelled() {
        return cancelled;
    }

    protected LoginPreferences getConfig() {
        return LoginPreferences.getInstance(context);
    }

    /**
     * Higher values are taken first from RequestQueue's queues.
     */
    public int getPriority() {
        return 0;
    }
}
