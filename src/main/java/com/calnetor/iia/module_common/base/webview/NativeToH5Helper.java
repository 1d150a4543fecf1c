/*
 * Calls JavaScript functions in one WebView's page by loading "javascript:" URLs built from a
 * function name and argument strings. Each call is also passed to VdsAgent.loadUrl. Arguments are
 * put into the call exactly as given, without quoting, so a string argument must carry its own
 * quotes.
 */
package com.calnetor.iia.module_common.base.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NativeToH5Helper {

    private WebView mWebView;
    public NativeToH5Helper(WebView webView) {
        this.mWebView = webView;
    }

    /**
     * 字体设置，1正常，2大
     */
    public void setFontSize(boolean isLargeFont) {
        String fontSizeStr = "1";
        if(isLargeFont) {
            fontSizeStr = "2";
        }
        // The size goes in as a bare number, giving "window._roboApp.setWebFontSize(2)" for large
        // font.
        callH5("window._roboApp.setWebFontSize", fontSizeStr);
    }

    /**
     * 设置安全区域
     */
    public void setSafePadding(int top, int bottom) {
        // This builds an object literal: top 20 and bottom 34 give "{top:20, bottom:34}".
        callH5("window._roboApp.setSafePadding", "{top:" + top + ", bottom:" + bottom + "}");
    }

    /**
     * 页面刷新
     */
    public void refreshContent() {
        callH5("window._roboApp.viewWillAppear");
    }


    public void callH5(String method) {
        // A null or empty method name sends nothing.
        if(TextUtils.isEmpty(method)) {
            return;
        }
        mWebView.loadUrl("javascript:" + method + "()");
        VdsAgent.loadUrl(mWebView, "javascript:" + method + "()");
    }

    public void callH5(String method, String param1) {
        // A null parameter cancels the whole call, but an empty string still goes through and
        // yields "method()".
        if(TextUtils.isEmpty(method) || (param1 == null)) {
            return;
        }
        String url = "javascript:" + method + "(" + param1 + ")";
        mWebView.loadUrl(url);
        VdsAgent.loadUrl(mWebView, url);
    }

    public void callH5(String method, String param1, String param2) {
        if(TextUtils.isEmpty(method) || (param1 == null) || (param2 == null)) {
            return;
        }
        // Parameters are joined with commas, so "a" and "b" give "method(a,b)".
        String url = "javascript:" + method + "(" + param1 + "," + param2 + ")";
        mWebView.loadUrl(url);
        VdsAgent.loadUrl(mWebView, url);
    }

    public void callH5(String method, String param1, String param2, String param3) {
        if(TextUtils.isEmpty(method) || (param1 == null) || (param2 == null) || (param3 == null)) {
            return;
        }
        String url = "javascript:" + method + "(" + param1 + "," + param2 + "," + param3 + ")";
        mWebView.loadUrl(url);
        VdsAgent.loadUrl(mWebView, url);
    }
}
