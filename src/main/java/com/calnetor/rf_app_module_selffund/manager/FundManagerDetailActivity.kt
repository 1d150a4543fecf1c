/*
 * Shows a fund manager's info page in an X5 web view. The routed code is injected, built into a
 * page URL and handed to the base activity, whose web client adds an Origin header to .jpg
 * requests.
 */
package com.calnetor.rf_app_module_selffund.manager

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/manager/info")
class FundManagerDetailActivity : DefaultX5WebViewActivity() {

    @Autowired
    @JvmField
    var code: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so code holds the routed value before the URL is built. For
        // example, code "123" gives rfWebBaseUrl + "/manager/info?hideNavBar=1&code=123", and an
        // empty code leaves "code=" blank.
        ARouter.getInstance().inject(this)
        val url = CommonConfig.rfWebBaseUrl + "/manager/info?hideNavBar=1&code=${this.code}"
        // The URL is put into the intent before super.onCreate, so it is already there when the
        // base class's onCreate runs.
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)

    }

    override fun createClient(): WebViewClient {

        // statusWebView!! throws if the web view is still null when createClient is called.
        return object:DefaultX5WebViewClient(statusWebView!!,true){
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url?.toString() ?: ""
                // image requests need the web origin header
                if (url.endsWith(".jpg")) {
                    request?.requestHeaders?.put("Origin", CommonConfig.rfWebBaseUrl)
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

    }
}
