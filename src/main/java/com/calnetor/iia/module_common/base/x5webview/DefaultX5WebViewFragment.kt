/*
 * Hosts an X5 web view in a fragment: once the view exists, initWebView wraps the root view in an
 * X5StatusWebView and attaches the JS callback, chrome client and web client built by the
 * overridable create methods, and then initLoadUrl loads the address taken from the arguments. The
 * create methods all read statusWebView, so they can only run after initWebView has set it. When
 * the fragment becomes visible again after its first showing, the page content is refreshed
 * through nativeToH5Helper.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.os.Bundle
import android.view.View

import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

open class DefaultX5WebViewFragment : BaseFragment() {

    var statusWebView: X5StatusWebView? = null
    var nativeToH5Helper: X5NativeToH5Helper? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.common_fragment_x5webview
    }

    override fun onViewCreated(view: View?) {
        // The web view is set up before loading because initLoadUrl loads through the
        // statusWebView that initWebView creates.
        initWebView(view!!)
        initLoadUrl()
    }

    protected open fun initWebView(rootView: View) {
        statusWebView = X5StatusWebView(rootView)
        // When the status view has no web view, no helper or clients are attached, so
        // nativeToH5Helper stays null and later refreshes do nothing.
        if (statusWebView!!.webView != null) {
            val webView = statusWebView!!.webView!!
            nativeToH5Helper = X5NativeToH5Helper(webView)
            val jsCallBack = createJsCallBack()
            // A subclass returning null keeps whatever callback the web view already has.
            if (jsCallBack != null) {
                webView.jsCallBack = jsCallBack
            }
            val chromeClient = createWebChromeClient()
            webView.webChromeClient = chromeClient
            VdsAgent.setWebChromeClient(webView, chromeClient)
            webView.webViewClient = createClient()
            statusWebView!!.showLoading()
        }
    }

    protected open fun initLoadUrl() {
        val url = initUrl()
        statusWebView!!.loadUrl(url!!)
    }

    protected open fun initUrl(): String? {
        // Without arguments the url is an empty string; with arguments but no url key it is null.
        if (arguments == null) { return "" }
        return arguments!!.getString("url")
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        if (isVisible && !isFirstVisible()) {
            // 再次可见时刷新 H5 内容
            nativeToH5Helper?.refreshContent()
        }
    }

    protected open fun createJsCallBack() : BaseX5WebView.IJsCallBack? {
        return X5MRoboJsCallBack(statusWebView!!)
    }

    protected open fun createClient(): WebViewClient {
        return DefaultX5WebViewClient(statusWebView!!)
    }

    protected open fun createWebChromeClient(): WebChromeClient {
        return object : BaseX5WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
            }
        }
    }

    companion object {

        fun newInstance(url: String): DefaultX5WebViewFragment {
            val bundle = Bundle()
            bundle.putString("url", url)
            val fragment = DefaultX5WebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
