/*
 * Sets up JavaScript and DOM storage with file access off, exposes one bridge object, and tears
 * the view down in onDestroy.
 */
package com.calnetor.iia.module_common.base.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * System web view with JavaScript on and one bridge object: the page calls
 * {@code window._roboNative.jsCall(action, args, callback)} and the call reaches the registered
 * {@link IJsCallBack} on the main thread.
 */
public class BaseWebView extends WebView {

    public static final String JS_BRIDGE_NAME = "_roboNative";

    private IJsCallBack mJsCallBack;
    /**
     * Bridge methods run on a web view background thread, so each call is posted to the main
     * looper.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface IJsCallBack {
        void onJsCall(String action, String args, String callback);
    }

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
    }

    public void setJsCallBack(IJsCallBack jsCallBack) {
        mJsCallBack = jsCallBack;
    }

    /** Detaches the view and destroys it. */
    public void onDestroy() {
        // Loading stops and the callback is dropped first, so bridge calls already posted find no
        // callback when they run.
        stopLoading();
        mJsCallBack = null;
        // The view is removed from its parent before destroy(), so a destroyed web view does not
        // stay in the view tree.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }

    private class JsBridge {
        @JavascriptInterface
        public void jsCall(final String action, final String args, final String callback) {
            mMainHandler.post(() -> {
                // The callback is read when the posted call runs, so a call reaches whichever
                // callback is set at that moment.
                IJsCallBack callBack = mJsCallBack;
                // Calls without an action are ignored; args and callback pass through as given,
                // null included.
                if (callBack != null && action != null) {
                    callBack.onJsCall(action, args, callback);
                }
            });
        }
    }
}
