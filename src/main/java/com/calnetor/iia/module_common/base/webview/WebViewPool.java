/*
 * A singleton enum that builds a new BaseWebView for each request, sized to match its parent. On
 * recycle it turns off JavaScript and calls the web view's onDestroy.
 */
package com.calnetor.iia.module_common.base.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public enum WebViewPool {
    INSTANCE;

    @SuppressLint("CheckResult")
    public void init(Activity activity) {
        // A BaseWebView is built here and not kept.
        new BaseWebView(activity);
    }

    public BaseWebView getWebView(Context context) {
        BaseWebView webView = new BaseWebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return webView;
    }

    /**
     * A null web view is ignored.
     */
    public void recycle(BaseWebView webView) {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.onDestroy();
        }
    }
}
