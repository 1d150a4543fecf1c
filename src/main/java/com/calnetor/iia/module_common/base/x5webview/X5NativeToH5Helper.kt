/*
 * Builds JavaScript calls to functions on window._roboApp and runs them in the held WebView
 * through loadUrl with a javascript: URL. Arguments are spliced into the script text as they are,
 * so callers must pass strings that are already valid JS literals or object literals. The callH5
 * overloads are the common path. The named methods fix the function name and turn booleans,
 * numbers or object literals into that text. A per-instance flag lets setSafePadding send only
 * once, while setSafePaddingNotOne sends on every call and also sets that flag.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.text.TextUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.tencent.smtt.sdk.WebView

class X5NativeToH5Helper(var mWebView: WebView) {

    private var isSafePaddingCalled = false

    fun setFontSize(big: Boolean) {
        // Maps the boolean to the size literal, so true gives window._roboApp.setWebFontSize(2)
        // and false gives setWebFontSize(1).
        callH5("window._roboApp.setWebFontSize", if (big) "2" else "1")
    }

    fun setFontSize(size: Int) {
        callH5("window._roboApp.setWebFontSize", size.toString())
    }

    fun nativeCallbackBoolean(requestId: String, success: Boolean) {
        // requestId is inserted raw, so it must already be a JS literal; a value of 7 with success
        // true gives nativeCallback(7,true).
        callH5("window._roboApp.nativeCallback", requestId, if (success) "true" else "false")
    }

    fun nativeCallback(requestId: String, obj: Any) {
        // Skips callH5 and its empty and null checks; obj is inserted through its toString text
        // after requestId.
        mWebView.loadUrl("javascript:window._roboApp.nativeCallback($requestId,$obj)")
    }

    fun setSafePadding(top: Int, bottom: Int) {
        // Only the first call on this instance sends anything. The top value sent is the status
        // bar height in dp, while bottom is passed through, so a 24 dp bar with bottom 0 sends
        // {top:24, bottom:0}.
        if (!isSafePaddingCalled) {
            val statusBarHeight = StatusBarStyleUtils.getStatusBarHeightDp(
                    Utils.getContext()
            )
            callH5("window._roboApp.setSafePadding",
                    ("{top:" + statusBarHeight + ", bottom:" + bottom + "}"))
            isSafePaddingCalled = true
        }
    }

    fun setSafePaddingNotOne(top: Int, bottom: Int) {
        callH5("window._roboApp.setSafePadding", "{top:$top, bottom:$bottom}")
        // Setting the flag here means any later setSafePadding call on this instance sends
        // nothing.
        isSafePaddingCalled = true
    }

    fun refreshContent() {
        callH5("window._roboApp.viewWillAppear")
    }

    fun viewWillDisAppear() {
        callH5("window._roboApp.viewWillDisappear")
    }

    fun audioPlay(isPlay: Boolean, url: String) {
        callH5("window._roboApp.audioPlay",
                """{"isPlay":${(if (isPlay) "true" else "false")}, "url":'$url'}""")
    }

    fun callJsForViewWillDestroy() {
        callH5("window._roboApp.viewWillDestroy")
    }

    fun callH5(function: String) {
        // An empty function name loads nothing.
        if (!TextUtils.isEmpty(function)) {
            mWebView.loadUrl("javascript:$function()")
        }
    }

    fun callH5(function: String, arg1: String?) {
        // A null argument drops the whole call rather than writing the text null into the script;
        // the two- and three-argument forms below do the same.
        if (!TextUtils.isEmpty(function) && arg1 != null) {
            mWebView.loadUrl("javascript:" + function + "(" + arg1 + ")")
        }
    }

    fun callH5(function: String, arg1: String?, arg2: String?) {
        if (!TextUtils.isEmpty(function) && arg1 != null && arg2 != null) {
            mWebView.loadUrl("javascript:$function($arg1,$arg2)")
        }
    }

    fun callH5(
        function: String,
        arg1: String?,
        arg2: String?,
        arg3: String?
    ) {
        if (!TextUtils.isEmpty(function) && arg1 != null && arg2 != null && arg3 != null) {
            mWebView.loadUrl("javascript:$function($arg1,$arg2,$arg3)")
        }
    }

}
