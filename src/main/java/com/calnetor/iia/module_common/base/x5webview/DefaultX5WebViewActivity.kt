/*
 * A web page screen that takes its address from the "url" intent extra, builds a web view inside
 * the root view, attaches the JS callback, page client and chrome client to it, and then loads a
 * rewritten form of that address. Flags read from the raw url pick the layout, the status bar
 * style, the share button and the safe padding. Page-finish callbacks from the JS callback and
 * from the page client update the title bar, share payload and padding. The lifecycle methods and
 * a bus login subscriber ask the helper to refresh content, and destroy unregisters the subscriber
 * and may destroy the web view.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClientExtension
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.calnetor.iia.module_common.base.x5webview.inter.IPageFinishListener
import com.calnetor.iia.module_common.base.x5webview.inter.ITitleCallBackListener
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.utils.UserAgentUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.Observable
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import org.json.JSONObject

@Route(path = "/datayesiia/webview")
open class DefaultX5WebViewActivity : BaseTitleActivity(), ITitleCallBackListener, IPageFinishListener {

    /**
     * The three fields below are set in initWebView and stay null if the status view yields no web
     * view, which is why every later use is null-checked.
     */
    var statusWebView: X5StatusWebView? = null
    var nativeToH5Helper: X5NativeToH5Helper? = null
    var jsNativeCallBack: X5MRoboJsCallBack? = null
    private var eventHelper: EventHelper? = null

    private var hideNavBar = false
    private var needShare = false
    private var isFirstResume = true

    /**
     * The flags are plain substring tests on the whole url string, so "hideNavBar=1" counts
     * wherever it appears, even inside another parameter's value. They are read before
     * super.onCreate so they are already set during the base class's creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            val url = intent.getStringExtra("url")
            if (url != null) {
                hideNavBar = url.contains("hideNavBar=1")
                needShare = url.contains("needShare=1")
            }
        }
        super.onCreate(savedInstanceState)
        if (null != mTitleBar) {
            // This replaces the bar container's layout params with full width and a fixed 52 dp
            // height.
            mTitleBar.barContainer.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleBarHeight)
            mTitleBar.setSubtitleTextColor(R.color.sub_title_color)
            mTitleBar.subtitleTextView.textSize = 12f
        }
        // The order matters. initTitleRight can reset hideNavBar to false before initStatusBar
        // reads it, and initWebView must create statusWebView before initLoadUrl loads through it.
        eventHelper = EventHelper()
        BusManager.getBus().register(eventHelper)
        initTitleRight()
        initWebView()
        initLoadUrl()
        initStatusBar()
    }

    private val titleBarHeight: Int
        get() {
            // Converts 52 dp to pixels and truncates the result. For example, at density 3.0 this
            // gives 156 px.
            val returnValueDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics)
            return returnValueDimension.toInt()
        }

    //状态栏的颜色
    private fun initStatusBar() {
        if (hideNavBar) {
            StatusBarUtils.translucentStatusBar(this,true)
        }
    }

    override fun getContentLayoutRes(): Int {
        return if (hideNavBar) {
            X5WebViewManager.defaultWebViewNoTitleLayout
        } else {
            X5WebViewManager.defaultWebViewLayout
        }
    }

    override fun onResume() {
        super.onResume()
        val isJsInterceptRefresh = jsNativeCallBack?.isJsInterceptRefresh() == true
        // No refresh on the first resume, which follows onCreate, or while the JS callback reports
        // that it intercepts refresh. Every later return to the screen refreshes the content.
        if (!isFirstResume && !isJsInterceptRefresh && nativeToH5Helper != null) {
            nativeToH5Helper!!.refreshContent()
        }
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
        if (nativeToH5Helper != null) {
            nativeToH5Helper!!.viewWillDisAppear()
        }
    }

    override fun onDestroy() {
        if (null != eventHelper) {
            BusManager.getBus().unregister(eventHelper)
        }

        // The web view is destroyed only when X5WebViewManager.needDestroyWebView is set.
        // Otherwise it is left for that manager's policy.
        if (X5WebViewManager.needDestroyWebView) {
            if (statusWebView != null) {
                val webView = statusWebView!!.webView
                webView?.destroy()
            }
        }
        super.onDestroy()
    }

    @CallSuper
    override fun finish() {
        super.finish()
        // The JS callback is told to clean up after super.finish, on every finish path.
        if (jsNativeCallBack != null) {
            jsNativeCallBack!!.onDestroy()
        }
    }

    /**
     * Called on each page finish, so the click listener is replaced each time. The JSON is built
     * once here and reused by every later click. A missing title or desc becomes an empty string,
     * and a missing image becomes an empty string. A missing share url falls back to initUrl().
     * friendTitle is added only when non-null.
     */
    protected fun refreshNavBar() {
        if (needShare && !hideNavBar) {
            if (mTitleBar != null) {
                mTitleBar.setRightButtonVisible(true)
            }
            if (mTitleBar != null) {
                val jsonObj = JSONObject()
                try {
                    val title = jsNativeCallBack?.shareTitle ?: ""
                    jsonObj.put("title", title)
                    if (jsNativeCallBack != null && jsNativeCallBack!!.friendTitle != null) {
                        jsonObj.put("friendTitle", jsNativeCallBack!!.friendTitle)
                    }
                    val desc = jsNativeCallBack?.shareDesc ?: ""
                    jsonObj.put("desc", desc)
                    jsonObj.put("url", if (jsNativeCallBack == null || jsNativeCallBack!!.shareUrl == null) initUrl() else jsNativeCallBack!!.shareUrl)
                    jsonObj.put("imgUrl", if (jsNativeCallBack == null || jsNativeCallBack!!.shareImg == null) "" else jsNativeCallBack!!.shareImg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mTitleBar.setRightButtonVisible(true)
                mTitleBar.setRightButtonResource(R.drawable.common_ic_share)
                mTitleBar.setRightButtonClickListener {
                    if (jsNativeCallBack != null) {
                        jsNativeCallBack!!.doShare(jsonObj.toString(), "share")
                    }
                }
            }
        }
    }

    /**
     * If X5StatusWebView has no web view, the method returns early and nativeToH5Helper and
     * jsNativeCallBack stay null. The rest of the screen must then cope with those nulls.
     */
    protected open fun initWebView() {
        val viewGroup = rootView
        statusWebView = X5StatusWebView(viewGroup)
        if (statusWebView!!.webView == null) {
            return
        }
        val userAgent = statusWebView!!.webView?.settings?.userAgentString
        // Appends ";" and the app's own agent string to the engine's default user agent.
        statusWebView!!.webView?.settings?.userAgentString = userAgent + ";" + UserAgentUtils.instance.getUserAgent()

        nativeToH5Helper = X5NativeToH5Helper(statusWebView!!.webView!!)
        // The result is cast to X5MRoboJsCallBack, so overrides of createJsCallBack need to return
        // that type.
        jsNativeCallBack = createJsCallBack() as X5MRoboJsCallBack
        if (jsNativeCallBack != null) {
            statusWebView!!.webView!!.setJsCallBack(jsNativeCallBack!!)
            jsNativeCallBack!!.titleCallBackListener = this
        }
        statusWebView!!.webView!!.setWebChromeClient(createWebChromeClient())
        // 监听页面加载完成
        val webViewClient = createClient()
        // Only a DefaultX5WebViewClient reports back to onPageLoadFinish. A custom client from
        // createClient gets no listener here.
        if (webViewClient is DefaultX5WebViewClient) {
            webViewClient.pageFinishListener = this
        }
        statusWebView!!.webView!!.setWebViewClient(webViewClient)
        statusWebView!!.webView!!.setWebChromeClientExtension(BaseX5WebChromeClientExtension())
        statusWebView!!.showLoading()
    }

    protected open fun initLoadUrl() {
        statusWebView?.loadUrl(initUrl())
    }

    /**
     * When the url has a non-empty "domain" query value, that value replaces the scheme and host.
     * The path is kept, and the other queries are rebuilt without "domain" and "isShgStrategy".
     * For example, path /p with domain=D&id=5&isShgStrategy=1 gives D/p?id=5. Rebuilt values are
     * the decoded first values, not re-encoded. Any other case, and any parse exception, returns
     * the raw extra.
     */
    protected open fun initUrl(): String {
        if (intent != null) {
            val s = getIntent().getStringExtra("url") ?: ""
            try {
                val parse = Uri.parse(s)
                val projectId = parse.getQueryParameter("domain")
                if (projectId != null && !projectId.isEmpty()) {
                    val path = parse.path
                    val querySet = parse.queryParameterNames
                    if (querySet != null && !querySet.isEmpty()) {
                        val sb = StringBuilder()
                        val filterArray = arrayOf("domain", "isShgStrategy")
                        val queryList: List<*> = querySet.filter {
                            !filterArray.contains(it as String)
                        }
                        for ((index, it) in queryList.withIndex()) {
                            val query = it as String?
                            if (index == 0) {
                                sb.append("?$query=${parse.getQueryParameter(query)}")
                            } else {
                                sb.append("&$query=${parse.getQueryParameter(query)}")
                            }
                        }
                        val queryStr =  sb.toString()
                        return "$projectId$path$queryStr"
                    }
                    // Reached when filtering leaves no queries, so the result is just the domain
                    // and the path.
                    return "$projectId$path"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return s
        }

        return ""
    }

    /**
     * A url containing "rightTitle=" forces hideNavBar false, even if the method then returns
     * early. The right button shows rightTitle and, on click, routes through ARouter to the
     * URL-decoded jumpUrl. Navigation errors are printed, not thrown.
     */
    protected fun initTitleRight() {
        val url = intent.getStringExtra("url")
        if (url != null) {
            if (url.contains("rightTitle=")) {
                hideNavBar = false
                val parse = Uri.parse(url)
                val rightTitle = parse.getQueryParameter("rightTitle")
                val jumpUrl = parse.getQueryParameter("jumpUrl")
                val url = URLDecoder.decode(jumpUrl ?: "")
                if (rightTitle == null || rightTitle.isEmpty() || url.isEmpty()) {
                    return
                }
                mTitleBar.setRightBtnText(rightTitle)
                mTitleBar.rightButton.setTextColor(ContextCompat.getColor(this, R.color.color_H23))
                mTitleBar.setRightButtonVisible(true)
                mTitleBar.setRightButtonClickListener {
                    try {
                        ARouter.getInstance().build(Uri.parse(url)).navigation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                return
            }
        }
    }

    /**
     * The default callback hooks page finish so that the share button and the safe padding are
     * reapplied after each load.
     */
    protected open fun createJsCallBack(): BaseX5WebView.IJsCallBack? {
        return object : X5MRoboJsCallBack(statusWebView!!) {
            override fun onPageFinished(finishUrl: String?) {
                super.onPageFinished(finishUrl)
                refreshNavBar()
                setWebSafePadding()
            }
        }

    }

    protected open fun createClient(): WebViewClient? {
        return DefaultX5WebViewClient(statusWebView!!, true)
    }

    /**
     * onReceivedTitle is left empty, so the page's own title is not applied here. Titles come from
     * onSetTitle and onPageLoadFinish instead.
     */
    protected open fun createWebChromeClient(): WebChromeClient {
        return object : BaseX5WebChromeClient() {

            override fun onReceivedTitle(webView: WebView, title: String) {
                //return default title
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results are forwarded only when the installed chrome client is a BaseX5WebChromeClient.
        val webChromeClient = statusWebView?.webView?.webChromeClient
        if (webChromeClient is BaseX5WebChromeClient) {
            webChromeClient.onActivityResult(requestCode, resultCode, intent)
        }
    }

    protected fun setWebSafePadding() {
        // Padding is applied only when the nav bar is hidden and the helper exists.
        if (nativeToH5Helper != null && hideNavBar) {
            nativeToH5Helper!!.setSafePadding(23, 0)
        }
    }

    override fun onSetTitle(title: String) {
        if (null != mTitleBar) {
            mTitleBar.setTitleText(title)
        }
    }

    override fun onSetSubTitle(subTitle: String) {
        if (null != mTitleBar) {
            mTitleBar.setSubtitleText(subTitle)
        }
    }

    /**
     * After a 500 ms delay, the title bar shows the title held by the JS callback. When that is
     * null, it falls back to the web view's document title.
     */
    override fun onPageLoadFinish(view: WebView?, url: String?) {
        if (null == view) {
            return
        }
        view.postDelayed({
            if (null != mTitleBar) {
                var title: String? = jsNativeCallBack?.title
                if (title == null) {
                    title = view.title
                }
                mTitleBar.setTitleText(title)

            }
        }, 500)
    }

    /**
     * An instance is registered on the bus in onCreate and unregistered in onDestroy. On each
     * LoginEvent it waits 700 ms through an Rx timer, with RxJavaUtils.observableIoToMain applied,
     * and then asks the helper to refresh the content.
     */
    inner class EventHelper {
        @Subscribe
        fun onLogin(event: LoginEvent) {
            Observable.timer(700L, TimeUnit.MILLISECONDS)
                    .compose(RxJavaUtils.observableIoToMain())
                    .subscribe(object : NextObserver<Long>() {
                        override fun onNext(id: Long) {
                            if (nativeToH5Helper != null) {
                                nativeToH5Helper!!.refreshContent()
                            }
                        }
                    })
        }
    }

}
