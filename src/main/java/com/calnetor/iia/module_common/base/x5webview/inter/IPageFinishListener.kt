/*
 * Callback for an X5 WebView page finishing loading, with nullable arguments.
 */
package com.calnetor.iia.module_common.base.x5webview.inter

import com.tencent.smtt.sdk.WebView

interface IPageFinishListener {
    fun onPageLoadFinish(webView: WebView?, url: String?)
}
