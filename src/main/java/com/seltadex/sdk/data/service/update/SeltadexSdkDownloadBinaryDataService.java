/*
 * Downloads a binary from a URL stored beforehand and relays the transfer's lifecycle to the
 * registered callback. setDownloadUrl must be called before get or post, because getRequestURL
 * ignores its argument and returns that stored URL. The service object is itself the response
 * handler, so start, progress, finish, success and failure events all arrive here. Lifecycle
 * events reach the callback only if it implements ISeltadexSdkDownloadBinaryDataServiceHandler,
 * while data and errors go to any callback through onGetData and onGetError. Failures are mapped
 * to numeric codes and routed through HandleError.
 */
package com.seltadex.sdk.data.service.update;

import android.content.Context;
import android.util.Log;

import com.seltadex.sdk.data.service.SeltadexSdkDataServiceBase;
import com.seltadex.sdk.logging.SeltadexSdkLogger;

import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

public class SeltadexSdkDownloadBinaryDataService extends SeltadexSdkDataServiceBase {
    private static final String LogTag = SeltadexSdkDownloadBinaryDataService.class.getName();
    /**
     * Target URL for both get and post; null until setDownloadUrl runs.
     */
    private String mDownloadingUrl;

    public static SeltadexSdkDownloadBinaryDataService create(Context context) {
        return new SeltadexSdkDownloadBinaryDataService(context);
    }

    protected SeltadexSdkDownloadBinaryDataService(Context context) {
        super(context);
        // Added once as default headers on this service's client, so the download requests made
        // through it carry them.
        this.getAsyncHttpClient().addHeader("Cache-control", "private");
        this.getAsyncHttpClient().addHeader("Pragma", "private");
    }

    public void setDownloadUrl(String downloadUrl) {
        this.mDownloadingUrl = downloadUrl;
    }

    @Override
    protected String getRequestURL(String serverURL) {
        return this.mDownloadingUrl;
    }

    @Override
    public void get(Object dosth) {
        String url = getRequestURL(null);
        getAsyncHttpClient().get(getContext(), url, this);
    }

    @Override
    public void post(Object dosth) {
        String url = getRequestURL(null);
        // Posts with null params to the stored URL, again with this object as handler.
        getAsyncHttpClient().post(this.getContext(), url,null, this);
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
        super.onProgress(bytesWritten, totalSize);
        SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag,
                "bytesWritten:%d, totalSize:%d", bytesWritten, totalSize);

        // Only a callback implementing the download handler interface hears about progress; a
        // plain callback still gets onGetData and onGetError. isAssignableFrom on the callback's
        // runtime class works as an instanceof test here.
        if (this.getCallBack()!=null && ISeltadexSdkDownloadBinaryDataServiceHandler.class.isAssignableFrom(getCallBack().getClass())) {
            ISeltadexSdkDownloadBinaryDataServiceHandler handler = (ISeltadexSdkDownloadBinaryDataServiceHandler)getCallBack();
            handler.onProgress(bytesWritten, totalSize, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag, "Starting Downloading..");

        if (this.getCallBack()!=null && ISeltadexSdkDownloadBinaryDataServiceHandler.class.isAssignableFrom(getCallBack().getClass())) {
            ISeltadexSdkDownloadBinaryDataServiceHandler handler = (ISeltadexSdkDownloadBinaryDataServiceHandler)getCallBack();
            handler.onStart(this);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();

        SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag, "Downloading Finished..");

        if (this.getCallBack()!=null && ISeltadexSdkDownloadBinaryDataServiceHandler.class.isAssignableFrom(getCallBack().getClass())) {
            ISeltadexSdkDownloadBinaryDataServiceHandler handler = (ISeltadexSdkDownloadBinaryDataServiceHandler)getCallBack();
            handler.onFinish(this);
        }
    }

    /**
     * The raw response bytes go to the callback unchanged. If the callback throws, the exception
     * is logged and reported as error -100 with its message, so the same callback can receive
     * onGetError right after its onGetData failed.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            if (this.getCallBack() != null) {
                this.getCallBack().onGetData(responseBody, this);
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
        // An HttpResponseException yields its HTTP status (for example 404), a socket read timeout
        // gives -97, a connect timeout -96, and anything else -98.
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
            // A null responseBody makes this constructor throw, so the catch below reports the
            // same code with a fixed message instead of the body.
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
     * Delivers an error only when a callback is set; an exception thrown by the callback is logged
     * and not rethrown, so it never propagates into the HTTP layer.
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
