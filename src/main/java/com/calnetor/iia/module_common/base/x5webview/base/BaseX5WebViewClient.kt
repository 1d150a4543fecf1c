/*
 * Routes this WebView's navigations and resource loads. Images are blocked from page start until
 * page finish. Each URL navigation first goes through interceptOverrideUrl, which handles
 * documents, PDFs and phone links, and then through ARouter. ARouter's onLost callback opens
 * unrouted web links in a new DefaultX5WebViewActivity or in this WebView, and hands other schemes
 * to DegradeService. Redirected requests are first offered to RedirectUrlManager, resource
 * requests are answered from X5WebViewCacheManager when it has a response, and logging happens
 * only when the WebView is a BaseX5WebView.
 */
package com.calnetor.iia.module_common.base.x5webview.base

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.RedirectUrlManager
import com.calnetor.iia.module_common.base.x5webview.X5WebViewCacheManager
import com.calnetor.iia.module_common.base.x5webview.X5WebViewManager
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

open class BaseX5WebViewClient(
    val mWebView: WebView
) : WebViewClient() {

    var unKnownUrlJump: Boolean = false

    constructor(webView: BaseX5WebView, unKnownUrlJump: Boolean) : this(webView) {
        this.unKnownUrlJump = unKnownUrlJump
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Image loading is switched off here and switched back on in onPageFinished, so no network
        // images are fetched while the page is still loading.
        view?.settings?.blockNetworkImage = true
        getX5WebView()?.apply {
            logTime("onPageStarted")
        }
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 针对 onPageFinished 最后执行加载了图片的 Hack 方案
        view?.apply {
            // Each flag is read before it is written, so settings are only touched when they
            // differ from the wanted value.
            if (settings.blockNetworkImage) {
                settings.blockNetworkImage = false
            }
            if(!settings.loadsImagesAutomatically){
                settings.loadsImagesAutomatically = true
            }
        }

        getX5WebView()?.apply {
            logTime("onPageFinished")
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        getX5WebView()?.apply {
            log("shouldOverrideUrlLoading url:$url", "Info")
        }

        if (url.startsWith("datayesrrpapp://")) {
            val url2 = url.replace("datayesrrpapp://", "https://")
            if (url2 == view.url) {
                return true
            }
        }

        // Subclasses hook in here; true means the URL was handled and nothing further is done.
        if (interceptOverrideUrl(view, url)) {
            return true
        }

        try {
            val context = mWebView.context
            // ARouter matches the URI against registered routes; onArrival does nothing, and
            // onLost runs when no route matches.
            ARouter.getInstance().build(Uri.parse(url)).navigation(context, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {}
                override fun onLost(postcard: Postcard?) {
                    val dstUri = postcard!!.uri
                    // Some unrouted web links open in a new DefaultX5WebViewActivity: those
                    // accepted by checkDefaultUriCanJumpNew, or whose host contains either fixed
                    // substring. Other web links load in this WebView. Non-web schemes go to the
                    // DegradeService if one is registered.
                    if ("http" == dstUri.scheme || "https" == dstUri.scheme) {
                        if (X5WebViewManager.checkDefaultUriCanJumpNew(url)) {
                            dumpNewWebView(context, url)
                            return
                        }
                        val host = dstUri.host ?: ""
                        if (host.contains("calnetor") || host.contains("wmcloud")) {
                            dumpNewWebView(context, url)
                        } else {
                            mWebView.loadUrl(dstUri.toString())
                        }
                    } else {
                        ARouter.getInstance().navigation(DegradeService::class.java)?.onLost(context, postcard)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // True is returned even when routing throws, so the WebView never loads the URL on its
        // own; every load comes from the callback paths above.
        return true
    }

    private fun dumpNewWebView(context: Context, url: String?) {
        getX5WebView()?.apply {
            log("跳转通用webView url:$url", "Info")
        }

        val intent = Intent(context, DefaultX5WebViewActivity::class.java)
        intent.putExtra("url", url)
        // NEW_TASK lets startActivity run from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    protected open fun interceptOverrideUrl(view: WebView, url: String): Boolean {
        // Document types are matched with endsWith, so "a.doc?x=1" is not caught, while jpg and
        // png use contains and match anywhere in the URL. Matched URLs go to an external viewer;
        // if no app handles them, the error is swallowed and true is still returned.
        if (url.endsWith(".doc")
            || url.endsWith(".docx")
            || url.endsWith(".pptx")
            || url.endsWith(".exe")
            || url.endsWith(".xlsx")
            || url.endsWith(".xls")
            || url.endsWith(".txt")
            || url.contains(".jpg")
            || url.contains(".png")
        ) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no app on the device can open this document type
            }
        } else if (url.endsWith(".pdf")) {
            // The PDF URL is passed as the "url" extra to the "/pdf/detail" route.
            ARouter.getInstance()
                .build("/pdf/detail")
                .withString("url", url)
                .navigation()

        } else if (url.startsWith("tel:")) {
            // With CALL_PHONE granted the number is called directly. Otherwise the permission is
            // requested with code 1111 and the call is not retried here. The cast needs the
            // WebView's context to be an Activity.
            if (ContextCompat.checkSelfPermission(mWebView.context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse(url))
                mWebView.context.startActivity(intent)
            } else {
                ActivityCompat.requestPermissions((mWebView.context as Activity),
                    arrayOfNulls<String>(1).apply {
                        var i = 0
                        while (i < 1) {
                            this[i] = Manifest.permission.CALL_PHONE
                            i++
                        }
                    } , 1111)
            }
        } else {
            return false
        }
        return true
    }


    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        // A non-null response is served in place of a network fetch. Null lets the WebView fetch
        // the resource itself, and that fetch is logged.
        val webResourceResponse = X5WebViewCacheManager.interceptJsCssImgRequest(
            mWebView, Utils.getContext(), url
        )
        if (webResourceResponse == null) {
            getX5WebView()?.apply {
                log("请求【网络请求】url:$url", "request")
            }
        }
        return webResourceResponse
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only redirects on a page with a current URL go to RedirectUrlManager; anything it does
        // not claim falls through to the string overload.
        if (request.isRedirect) {
            if (!view.url.isNullOrEmpty()) {
                RedirectUrlManager.instance.apply {
                    if (isDealRedirect(view.url, view, request)) {
                        return true
                    }
                }
            }
        }
        return shouldOverrideUrlLoading(view, request.url.toString())
    }

    override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler, error: SslError?) {
        // Every certificate error cancels the load; there is no path that proceeds.
        sslErrorHandler.cancel()
    }

    /**
     * 检测读写权限
     */
    private fun checkReadPermission(permission:String, code:Int):Boolean{
        // Returns true when the permission is already granted. Otherwise it sends the request with
        // the given code and returns false at once, before the user answers.
        var flag = true
        if (ContextCompat.checkSelfPermission(mWebView.context, permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false
            ActivityCompat.requestPermissions((mWebView.context as Activity),
                arrayOfNulls<String>(1).apply {
                    var i = 0
                    while (i < 1) {
                        this[i] = permission
                        i++
                    }
                } , code)
        }
        return flag
    }

    private fun getX5WebView(): BaseX5WebView?{
       // Returns null for a plain WebView, which turns every log call in this class into a no-op.
       return if(mWebView is BaseX5WebView) {
            mWebView
        } else
            null
    }
}
