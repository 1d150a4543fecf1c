/*
 * Fetches the update manifest from the URL given by SeltadexSdkEnv, parses the JSON into an
 * UpdateManifestBean and hands it to the callback. The last parsed bean, together with the
 * response's ETag, is kept in an atomic cache. get sends that ETag, and a 304 reply is answered
 * from the cache instead of being reported as an error. The object is its own response handler,
 * and failures are mapped to codes the same way as in the binary download service.
 */
package com.seltadex.sdk.data.service.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.seltadex.sdk.data.bean.UpdateManifestBean;
import com.seltadex.sdk.data.service.SeltadexSdkDataServiceBase;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.logging.SeltadexSdkLogger;

import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

public class SeltadexSdkGetUpdateManifestDataService extends SeltadexSdkDataServiceBase {
    private static final String LogTag = SeltadexSdkGetUpdateManifestDataService.class.getName();

    /**
     * The last successfully parsed manifest; null at start and after post. It is written in the
     * response callback and read when building the next get and when answering a 304.
     */
    private AtomicReference<UpdateManifestBean> cache = new AtomicReference<UpdateManifestBean>(null);

    protected SeltadexSdkGetUpdateManifestDataService(Context context) {
        super(context);
    }

    public static SeltadexSdkGetUpdateManifestDataService create(Context context) {
        return new SeltadexSdkGetUpdateManifestDataService(context);
    }

    @Override
    protected String getRequestURL(String serverURL) {
        return SeltadexSdkEnv.getUpdateURL();
    }

    /**
     * The ETag is added as a default header and is removed when post clears the cache, so later
     * requests from this client send it until then.
     */
    @Override
    public void get(Object dosth) {
        // 装载本地缓存的数据

        String url = getRequestURL(null);
        // With no cached bean (first call or after post), or a cached bean with an empty ETag, no
        // If-None-Match header is added.
        UpdateManifestBean cacheData = cache.get();
        if (cacheData != null) {
            if (!TextUtils.isEmpty(cacheData.getEtag())) {
                this.getAsyncHttpClient().addHeader("If-None-Match", cacheData.getEtag());
            }
        }

        getAsyncHttpClient().get(getContext(), url, this);
    }

    @Override
    public void post(Object dosth) {
        String url = getRequestURL(null);
        // post clears the cache and drops the If-None-Match header, so the server sends the full
        // manifest.
        this.cache.set(null);
        this.getAsyncHttpClient().removeHeader("If-None-Match");

        getAsyncHttpClient().post(this.getContext(), url, null, this);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // Decoded as UTF-8; a null body throws here and is reported as error -100.
            String rd = new String(responseBody, "utf-8");
            Gson g = new Gson();
            UpdateManifestBean er = g.fromJson(rd, UpdateManifestBean.class);

            // Check Headers to match the resx ETag value
            for (Header h: headers) {
                if (h.getName().equalsIgnoreCase("etag")) {
                    er.setEtag(h.getValue());
                    break;
                }
            }

            // update cache object
            this.cache.set(er);

            // The cache is already updated at this point, so the next get sends the new ETag even
            // if this callback throws.
            if (this.getCallBack() != null) {
                this.getCallBack().onGetData(er, this);
            }
        } catch (Exception ex) {
            SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, LogTag, ex);
            this.HandleError(-100,
                    ex.getMessage(),
                    ex);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A 304 with a cached bean delivers that bean as fresh data and returns. A 304 with an
        // empty cache falls through to the error mapping below.
        if (statusCode == 304) {
            SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag, "304 Not Modified");
            if (this.cache.get() != null) {
                UpdateManifestBean ubean = this.cache.get();
                SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag, "Cache UpdateManifest => " + ubean.toString());

                if (this.getCallBack() != null) {
                    this.getCallBack().onGetData(ubean, this);
                }
                return;
            }
        }

        // The HTTP status for an HttpResponseException, -97 for a read timeout, -96 for a connect
        // timeout, and -98 otherwise.
        int errCode = -98;
        if (error instanceof HttpResponseException) {
            errCode = ((HttpResponseException) error).getStatusCode();
        } else if (error instanceof SocketTimeoutException) {
            errCode = -97;
        }
        else if (error instanceof ConnectTimeoutException) {
            errCode = -96;
        }

        try {
            // A null body throws here, and the catch reports the same code with a fixed message.
            String resp = new String(responseBody);
            SeltadexSdkLogger.getInstance().log(Log.WARN, LogTag, error.toString());

            if (resp == null) {
                resp = "";
            }
            this.HandleError(errCode, resp, error);
        } catch (Exception e) {
            SeltadexSdkLogger.getInstance().log(Log.WARN, LogTag, error.toString());
            this.HandleError(errCode, "网络连接连接错误", error);
        }
    }

    /**
     * An exception thrown by the callback is logged and swallowed, so error delivery never throws.
     */
    public void HandleError(int errNo, String errMsg, Throwable error) {
        if (this.getCallBack() != null) {
            try {
                this.getCallBack().onGetError(errNo, errMsg, error, this);
            } catch (Exception ex) {
                SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, LogTag, ex);
            }
        }
    }
}
