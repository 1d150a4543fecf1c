/*
 * Adapts the base client to an X5StatusWebView wrapper, whose webView must be non-null at
 * construction. When a page finishes, the wrapper's loading view is hidden, isPageFinished is set
 * and the optional listener is told. A navigation to the URL already shown is reloaded instead of
 * routed. Load errors reach the wrapper's onReceivedError, except four listed network
 * descriptions.
 */
package com.calnetor.iia.module_common.base.x5webview.base

import com.calnetor.iia.module_common.base.x5webview.X5StatusWebView
import com.calnetor.iia.module_common.base.x5webview.inter.IPageFinishListener
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

open class DefaultX5WebViewClient(var statusWebView: X5StatusWebView) :
BaseX5WebViewClient(statusWebView.webView!!)
{
    constructor(webView: X5StatusWebView, unknownUrlJump: Boolean) : this(webView) {
        unKnownUrlJump = unknownUrlJump
    }

    var pageFinishListener: IPageFinishListener? = null

    /**
     * Set to true on finish and never reset by this class.
     */
    var isPageFinished = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isPageFinished = true
        statusWebView.hideLoading()
        // Runs after hideLoading, so the listener sees the loading view already hidden.
        pageFinishListener?.onPageLoadFinish(view, url)
    }

    override fun interceptOverrideUrl(view: WebView, url: String): Boolean {
        // Reloading here skips the base routing, which would otherwise send the current URL
        // through ARouter.
        if (statusWebView.webView?.url == url) {
            statusWebView.webView?.loadUrl(url)
            return true
        }
        return super.interceptOverrideUrl(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Both error callbacks funnel into doReceivedError, and a null description becomes "".
        doReceivedError(error?.description ?: "")
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        doReceivedError(description ?: "")
    }

    private fun doReceivedError(description: CharSequence) {
        // Errors with these exact descriptions are ignored. Any other description, including an
        // empty one, is reported to statusWebView.
        if ((description == "net::net::<unknown>"
                    || description == "net::ERR_CONNECTION_RESET"
                    || description == "net::ERR_NAME_NOT_RESOLVED"
                    || description == "net::ERR_CONNECTION_REFUSED")) {
            return
        }
        statusWebView.onReceivedError()
    }
}
