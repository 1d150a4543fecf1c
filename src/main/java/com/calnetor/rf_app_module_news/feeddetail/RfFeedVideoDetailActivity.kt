/*
 * Shows a video feed page in the X5 web view with its own layout and lets HTML5 video go full
 * screen. The page URL arrives in an extra and is stored again as url before the base activity is
 * created. When the chrome client receives a full-screen view it moves that view into the outer
 * container, hides the web view and turns the screen to landscape. Leaving full screen reverses
 * each step, and the configuration callback then switches the window's full-screen flags to match
 * the orientation.
 */
package com.calnetor.rf_app_module_news.feeddetail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.rf_app_module_news.R
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

@Route(path = "/feed/video")
class RfFeedVideoDetailActivity : DefaultX5WebViewActivity() {
    /**
     * Set only while a full-screen video view is shown; onHideCustomView treats null as nothing to
     * undo.
     */
    private var webViewCustomView: View? = null
    private var webViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Looked up from the custom layout in initWebVideo; full-screen views are added to it and
     * removed from it.
     */
    private var layoutContainer: FrameLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("NTeRQWvye18AkPd6G")
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
        initWebVideo()
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_news_feed_video_detail_activity
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebVideo() {
        // statusWebView or its web view may be absent, in which case no settings are applied.
        val webView = statusWebView?.webView
        layoutContainer = findViewById(R.id.fl_all_container)
        webView?.let {
            val webSettings = it.settings
            webSettings?.let { set ->
                set.javaScriptEnabled = true
                // Lets video start without a tap.
                set.setMediaPlaybackRequiresUserGesture(false)
                set.javaScriptCanOpenWindowsAutomatically = true
                set.pluginState = WebSettings.PluginState.ON
                set.allowFileAccess = false

                set.loadWithOverviewMode = true
                set.useWideViewPort = true

                set.cacheMode = WebSettings.LOAD_NO_CACHE

                set.cacheMode = WebSettings.LOAD_DEFAULT
            }

        }
    }

    /**
     * Forwards the activity's resume to the web view, paired with the pause forwarding below.
     */
    override fun onResume() {
        super.onResume()
        val webView: WebView? = statusWebView?.webView
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        val webView: WebView? = statusWebView?.webView
        webView?.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape, as requested on entering full screen, drops the force-not-fullscreen flag and
        // hides the status bar; portrait reverses this, and other orientations change nothing.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> {
            }
        }
    }

    override fun createWebChromeClient(): WebChromeClient {
        return object : BaseX5WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, title: String?) {
                mTitleBar?.setTitleText(title)
            }

            //播放网络视频时全屏会被调用的方法
            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                // If a custom view is already shown, the new one is declined at once by reporting
                // it hidden, so at most one is ever held.
                webViewCustomView?.apply {
                    callback?.onCustomViewHidden()
                    return
                }
                webViewCustomView = view
                webViewCustomView?.run {
                    layoutContainer?.addView(this)
                    webViewCallback = callback
                    statusWebView?.webView?.visibility = View.GONE
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

            //视频播放退出全屏会被调用的
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onHideCustomView() {
                statusWebView?.webView?.visibility = View.VISIBLE
                // The web view is made visible even when there was no custom view to remove.
                if (webViewCustomView == null) return
                webViewCustomView?.visibility = View.GONE
                layoutContainer?.removeView(webViewCustomView)
                // The stored callback is told the view is gone before the reference is cleared and
                // portrait is restored.
                webViewCallback?.onCustomViewHidden()
                webViewCustomView = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
