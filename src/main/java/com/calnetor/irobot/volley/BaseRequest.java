package com.calnetor.irobot.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley request of the legacy app: form parameters and headers set by subclasses, the body parsed by
 * parseData. secureType 1 asks RequestTask for a valid access token first. With setShouldCustomCache,
 * a positive getExpiredTime keeps the response in Volley's cache until then; needSetCookie stores the response cookie.
 */
public abstract class BaseRequest<T> extends Request<T> {
    private final Response.Listener<T> mListener;
    private final Map<String, String> mParams = new HashMap<>();
    private final Map<String, String> mHeaders = new HashMap<>();
    protected int mSecureType;
    private boolean mShouldCustomCache;
    private Priority mPriority = Priority.NORMAL;

    public BaseRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    public abstract T parseData(byte[] data) throws VolleyError;

    public void setParams(String key, String value) {
        if (value != null) {
            mParams.put(key, value);
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams;
    }

    public void setHeader(String key, String value) {
        mHeaders.put(key, value);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders;
    }

    public void setSecureType(int secureType) {
        mSecureType = secureType;
    }

    public int getSecureType() {
        return mSecureType;
    }

    public void setPriority(Priority priority) {
        mPriority = priority;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    /** Lets the response be cached until getExpiredTime(). */
    public void setShouldCustomCache(boolean shouldCache) {
        mShouldCustomCache = shouldCache;
    }

    protected boolean needSetCookie() {
        return false;
    }

    /** Time in ms until which the response may be served from cache; 0 means not cached. */
    protected long getExpiredTime() {
        return 0;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            if (needSetCookie()) {
                DYCookieManager.getInstance().saveFrom(response);
            }
            T result = parseData(response.data);
            long expired = getExpiredTime();
            if (mShouldCustomCache && expired > 0) {
                com.android.volley.Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
                if (entry != null) {
                    entry.ttl = expired;
                    entry.softTtl = expired;
                }
                return Response.success(result, entry);
            }
            setShouldCache(false);
            return Response.success(result, null);
        } catch (VolleyError e) {
            return Response.error(e);
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
