/*
 * Sends a report record to the log server as JSON in a form field named "data", either without
 * waiting through send or blocking through synchronizeSend. Both paths share one AsyncHttpClient
 * and one mutex object. The inner SendHandler notifies that mutex when the post succeeds or fails,
 * which wakes a caller blocked in synchronizeSend. The outer class's own success and failure
 * callbacks do nothing, because requests are handled by SendHandler instead.
 */
package com.seltadex.sdk.data.service.report;

import android.content.Context;

import com.google.gson.Gson;
import com.seltadex.sdk.data.bean.report.SeltadexSdkReportRecord;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.http.AsyncHttpClient;
import com.seltadex.sdk.http.AsyncHttpResponseHandler;
import com.seltadex.sdk.http.RequestParams;

import org.apache.http.Header;

public class SeltadexSdkReportDataService extends AsyncHttpResponseHandler {
    private AsyncHttpClient httpClient;
    private Context context;
    /**
     * Monitor that synchronizeSend waits on and SendHandler notifies; created once in the
     * constructor.
     */
    private Object mutex;

    /**
     * A new instance is passed with each post; its only job is to wake a thread waiting on the
     * mutex, whatever the outcome.
     */
    class SendHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int i, org.apache.http.Header[] headers, byte[] bytes) {
            synchronized (SeltadexSdkReportDataService.this.mutex) {
                SeltadexSdkReportDataService.this.mutex.notify();
            }
        }

        @Override
        public void onFailure(int i, org.apache.http.Header[] headers, byte[] bytes, Throwable throwable) {
            synchronized (SeltadexSdkReportDataService.this.mutex) {
                SeltadexSdkReportDataService.this.mutex.notify();
            }
        }
    }

    public static SeltadexSdkReportDataService create(Context context) {
        return new SeltadexSdkReportDataService(context);
    }

    public SeltadexSdkReportDataService(Context context) {
        this.context = context;
        this.mutex = new Object();
        httpClient = new AsyncHttpClient();
    }

    /**
     * Holds the mutex while posting and then waits up to 20000 ms (20 s); wait releases the
     * monitor, so the handler can enter and notify. If no callback arrives within that time, the
     * method returns anyway, and an interrupt is printed and swallowed.
     */
    public void synchronizeSend(SeltadexSdkReportRecord logReport) {
        synchronized(this.mutex){
            this.send(logReport);

            try {
                this.mutex.wait(20000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void send(SeltadexSdkReportRecord logRecord) {
        // A null record posts nothing, so nothing notifies and synchronizeSend(null) returns only
        // after the 20 s timeout.
        if (logRecord!=null) {
            String json = new Gson().toJson(logRecord);
            RequestParams requestParams = new RequestParams("data", json);
            System.err.println(json);

            // The target URL is read from SeltadexSdkEnv, so SeltadexSdkEnv.init must have run
            // before any send.
            this.httpClient.post(this.context,
                    SeltadexSdkEnv.getSeltadexLogServerURL(),
                    null,
                    requestParams,
                    "application/x-www-form-urlencoded;charset=UTF-8",
                    new SendHandler());
        }
    }

    @Override
    public void onSuccess(int i, org.apache.http.Header[] headers, byte[] bytes) {

    }

    @Override
    public void onFailure(int i, org.apache.http.Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
