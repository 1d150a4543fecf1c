package com.calnetor.iia.module_common.base.x5webview

import android.content.Context
import android.net.Uri
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.webview.cache.WebViewCacheManager
import com.calnetor.iia.module_common.utils.WebResourceResponseUtils
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView

/**
 * The X5 side of WebViewCacheManager: js and css of the white-listed hosts are served from its
 * memory and disk cache, and .html pages of the hosts given to setHtmlWhite from the page cache.
 */
object X5WebViewCacheManager {

    private val whiteHosts = mutableSetOf<String>()
    private val htmlWhiteHosts = mutableSetOf<String>()

    /** Adds white-listed hosts; hosts from earlier calls stay. */
    fun init(vararg hosts: String) {
        // The copy is taken inside the lock, so WebViewCacheManager receives every host from every
        // call so far.
        val all = synchronized(whiteHosts) {
            whiteHosts.addAll(hosts)
            whiteHosts.toTypedArray()
        }
        WebViewCacheManager.INSTANCE.init(*all)
    }

    fun setHtmlWhite(vararg hosts: String) {
        // Stored lowercase because isHtmlWhite compares a lowercased host.
        synchronized(htmlWhiteHosts) { htmlWhiteHosts.addAll(hosts.map { it.lowercase() }) }
    }

    /** Null lets the web view load the url itself. */
    fun interceptJsCssImgRequest(webView: WebView?, context: Context?, url: String?): WebResourceResponse? {
        if (context == null || url.isNullOrEmpty()) return null
        // HTML white-listing wins over the js/css cache for the same url.
        val response = if (isHtmlWhite(url)) {
            WebResourceResponseUtils.interceptHtmlRequest(context, url, ModuleCommon)
        } else {
            WebViewCacheManager.INSTANCE.interceptJsCssImgRequest(context, url)
        } ?: return null
        // Converts to the X5 response type; headers are copied only when present.
        return WebResourceResponse(response.mimeType, response.encoding, response.data).apply {
            response.responseHeaders?.let { responseHeaders = it }
        }
    }

    private fun isHtmlWhite(url: String): Boolean {
        val uri = Uri.parse(url)
        // A url without a host is never white-listed.
        val host = uri.host?.lowercase() ?: return false
        // Matches on the path, so a query string after ".html" does not matter.
        if (uri.path?.endsWith(".html") != true) return false
        synchronized(htmlWhiteHosts) {
            // "cdn.example.com" matches "example.com"; the leading dot keeps "badexample.com" out.
            return htmlWhiteHosts.any { host == it || host.endsWith(".$it") }
        }
    }
}
