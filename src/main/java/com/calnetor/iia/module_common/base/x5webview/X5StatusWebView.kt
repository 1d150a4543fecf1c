/*
 * Pairs a web view with a status view from the same root layout, showing the status view while a
 * page loads or fails and the web view otherwise. The root is expected to hold common_webview and
 * common_status_view; a status view that is not an IStatusContract.IStatusView stays null, and
 * then showLoading and hideLoading change nothing. When X5WebViewManager.needShowErrorPage is set,
 * onReceivedError raises a flag so that the next hideLoading leaves the error page showing. The
 * status view's refresh action goes back to loading and reloads the page.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.view.View
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.common_view.inter.view.ILoadingView
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView

open class X5StatusWebView(rootView: View) : ILoadingView {

    open var statusView: IStatusContract.IStatusView? = null
    open var webView: BaseX5WebView? = null
    /**
     * Set by onReceivedError and cleared by the next hideLoading, so an error holds the status
     * view for one hideLoading call only.
     */
    private var isCurPagePostError = false

    init {
        webView = rootView.findViewById(com.calnetor.iia.module_common.R.id.common_webview)
        val statusView = rootView.findViewById<View>(com.calnetor.iia.module_common.R.id.common_status_view)
        if (statusView is IStatusContract.IStatusView) {
            this.statusView = statusView
        }
        this.statusView?.setRefreshStatusListener {
            showLoading()
            webView?.reload()
        }
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun showLoading(vararg info: String) {
        try {
            val cacheStatusView = statusView
            // If either view is missing there is nothing to swap, so the method returns early.
            if (cacheStatusView == null || webView == null) {
                return
            }
            cacheStatusView.showLoading()
            // The status contract is cast to View to change its visibility; INVISIBLE keeps the
            // web view's layout space while it is hidden.
            val view = cacheStatusView as View
            view.visibility = View.VISIBLE
            webView?.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            val cacheStatusView = statusView
            // 出错页由 onReceivedError 显示时保持，只复位标记
            if (cacheStatusView != null && webView != null && !isCurPagePostError) {
                cacheStatusView.hideLoading()
                val view = cacheStatusView as View
                view.visibility = View.GONE
                webView?.visibility = View.VISIBLE
            }
            // Cleared on every path, including when the views are missing, so the next page starts
            // without the error hold.
            isCurPagePostError = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onReceivedError() {
        try {
            if (X5WebViewManager.needShowErrorPage) {
                isCurPagePostError = true
                // The switch to the error state runs 30 ms later on the web view's message queue;
                // if webView is null nothing is posted, but the flag stays set.
                webView?.postDelayed({
                    webView?.visibility = View.INVISIBLE
                    statusView?.onNetFail(Throwable("onReceivedError"))
                    val stateView = statusView
                    if (stateView != null && stateView is View) {
                        stateView.visibility = View.VISIBLE
                    }
                }, 30)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
