package com.seltadex.sdk.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Passes page loading events of the trading web views to a handler (the trading fragment). */
public class SeltadexSdkWebViewClient extends WebViewClient {

    public interface ISeltadexSdkWebViewClientEvtHandler {
        boolean shouldOverrideUrlLoading(WebView view, String url, SeltadexSdkWebViewClient client);

        void onPageFinished(WebView view, String url, SeltadexSdkWebViewClient client);

        void onPageStarted(WebView view, String url, Bitmap favicon, SeltadexSdkWebViewClient client);
    }

    private ISeltadexSdkWebViewClientEvtHandler mHandler;

    public SeltadexSdkWebViewClient(Activity activity) {
    }

    public void setWebViewEvtHandler(ISeltadexSdkWebViewClientEvtHandler handler) {
        mHandler = handler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mHandler != null ? mHandler.shouldOverrideUrlLoading(view, url, this) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mHandler != null) mHandler.onPageFinished(view, url, this);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mHandler != null) mHandler.onPageStarted(view, url, favicon, this);
    }
}
