package com.calnetor.iia.module_common.base.x5webview.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.calnetor.iia.module_common.base.x5webview.X5LogUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view with JavaScript on and one bridge object: the page calls
 * {@code window._roboNative.jsCall(callbackType, param, callBackId)} and the call reaches the
 * registered {@link IJsCallBack} on the main thread.
 */
public class BaseX5WebView extends WebView {

    /** Name of the bridge object the page sees on window. */
    public static final String JS_BRIDGE_NAME = "_roboNative";

    private IJsCallBack mJsCallBack;
    private final X5LogUtils mLogUtils = new X5LogUtils(System.currentTimeMillis());
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface IJsCallBack {
        void onJsCall(String callbackType, String param, String callBackId);
    }

    public BaseX5WebView(Context context) {
        super(context);
        init();
    }

    public BaseX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Pages cannot read local files through file URLs.
            settings.setAllowFileAccess(false);
        }
        // Registered in init, so both constructors add the bridge before any page loads; the page
        // must use this exact name.
        addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
    }

    public IJsCallBack getJsCallBack() {
        return mJsCallBack;
    }

    public void setJsCallBack(IJsCallBack jsCallBack) {
        mJsCallBack = jsCallBack;
    }

    /** Hands a page call to the registered callback; without one the call is dropped. */
    public void dispatchJsCall(String callbackType, String param, String callBackId) {
        // Read once so the check and the call use the same callback; calls without a callbackType
        // are dropped.
        IJsCallBack callBack = mJsCallBack;
        if (callBack != null && callbackType != null) {
            callBack.onJsCall(callbackType, param, callBackId);
        }
    }

    public void log(String msg, String tag) {
        mLogUtils.log(msg, tag);
    }

    public void logTime(String msg) {
        mLogUtils.logTime(msg);
    }

    /** Stops the page, detaches the view and destroys it; the view is not usable afterwards. */
    public void recycle() {
        stopLoading();
        // Clearing the callback also drops bridge calls already posted to the main handler but not
        // yet run.
        mJsCallBack = null;
        // A view still attached is removed from its parent before it is destroyed.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }

    /** Bridge methods run on a JavaBridge thread; the call is moved to the main thread. */
    private class JsBridge {
        @JavascriptInterface
        public void jsCall(final String callbackType, final String param, final String callBackId) {
            // Values come from page script and may be null; only callbackType is checked, in
            // dispatchJsCall.
            mMainHandler.post(() -> dispatchJsCall(callbackType, param, callBackId));
        }
    }
}
