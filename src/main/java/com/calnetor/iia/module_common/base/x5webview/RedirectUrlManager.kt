/*
 * Keeps an ordered list of redirect rules, each a predicate over the url, web view and request,
 * and isDealRedirect reports whether any rule handled the request; instance gives one lazily
 * created shared manager.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.net.Uri

import com.growingio.android.sdk.autoburry.VdsAgent
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

/**
 * 根据注册的规则处理 WebView 中的重定向
 */
class RedirectUrlManager {

    private val redirectInfo = mutableListOf<((url: String, view: WebView, request: WebResourceRequest) -> Boolean)>()

    fun addUrl(callback: ((url: String, view: WebView, request: WebResourceRequest) -> Boolean)) {
        redirectInfo.add(callback)
    }

    fun addUrl(host: String) {
        addUrl { urlS, view, request ->
            val uri = Uri.parse(urlS)
            // A host rule matches only an exact host whose scheme starts with http, so both http
            // and https urls count; on a match it loads the request url rather than the url
            // argument.
            val result = uri.host == host && uri.scheme?.startsWith("http") == true

            if (result) {
                // 解决重定向
                val newUrl = request.url.toString()
                view.loadUrl(newUrl)
                VdsAgent.loadUrl(view, newUrl)
            }
            return@addUrl result
        }
    }

    fun isDealRedirect(url: String, view: WebView, request: WebResourceRequest): Boolean {
        redirectInfo.forEach {
            // Rules are tried in registration order, and the first one returning true stops the
            // rest from running.
            if (it.invoke(url, view, request)) return true
        }
        return false
    }

    companion object {
        val instance by lazy {
            RedirectUrlManager()
        }
    }
}
