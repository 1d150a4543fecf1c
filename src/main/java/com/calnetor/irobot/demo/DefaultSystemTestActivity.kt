/*
 * Hosts a web page in the shared WebView activity and bridges it to native code: each JavaScript
 * call goes to RobotCommonJsCallBack, and its results come back through a javascript: URL loaded
 * into the same WebView. The chrome client copies the page title into the title bar and turns page
 * requests for audio capture into a runtime RECORD_AUDIO permission prompt. Lifecycle callbacks
 * are traced the same way as in the other demo activities.
 */
package com.calnetor.irobot.demo

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.webview.BaseWebChromeClient
import com.calnetor.iia.module_common.base.webview.DefaultWebViewV2Activity
import com.calnetor.iia.module_common.base.webview.cache.WebViewCacheManager
import com.calnetor.irobot.common.RobotCommonJsCallBack
import com.calnetor.irr.rrp_api.ICommonCallBack
import com.efs.sdk.launch.LaunchManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.pagesdk.PageManger

import org.json.JSONObject

class DefaultSystemTestActivity : DefaultWebViewV2Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        WebViewCacheManager.INSTANCE.init()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun initWebView() {
        super.initWebView()
        // A new callback object and a new RobotCommonJsCallBack are made for every JavaScript
        // call, and a null action is passed on as an empty string.
        mWebView.webView?.setJsCallBack { action, data, _ ->
            val mCommonCallBack: ICommonCallBack = object : ICommonCallBack {
                override fun onCallBack(whichSquad: Any?, any: Any?) {
                    try {
                        // Results are sent back only when the first argument is a String; a null
                        // payload becomes an empty JSON object, and any exception while sending is
                        // printed and dropped.
                        if (whichSquad != null) {
                            if (whichSquad is String) {
                                if (any != null) {
                                    nativeCallback(whichSquad, any)
                                } else {
                                    nativeCallback(whichSquad, JSONObject("{}"))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            RobotCommonJsCallBack().onJsCallNative(
                "", baseContext, action ?: "", data, mCommonCallBack, null
            )
        }
    }

    override fun createWebChromeClient(): BaseWebChromeClient? {
        return object : BaseWebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                VdsAgent.onProgressChangedStart(view, newProgress)
                super.onProgressChanged(view, newProgress)
                VdsAgent.onProgressChangedEnd(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                // Title updates are skipped while there is no title bar.
                if (mTitleBar != null) mTitleBar.setTitleText(title)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                super.onPermissionRequest(request)
                permissionRequest(request)
            }
        }
    }

    /**
     * 将结果返回js
     *
     * @param action 提交动作
     * @param jsonObj 提交数据
     */
    private fun nativeCallback(action: String, jsonObj: Any) {
        // Both values are spliced in through their string forms with no quoting, so the script
        // sees them exactly as spelled; e.g. action 'a' and an empty JSONObject give
        // javascript:window._roboApp.nativeCallback('a',{}).
        val url = "javascript:window._roboApp.nativeCallback($action,$jsonObj)"
        mWebView.loadUrl(url)
    }

    /**
     * The Disposable returned by subscribe is dropped, which is what the suppressed lint check
     * reports.
     */
    @SuppressLint("CheckResult")
    private fun permissionRequest(request: PermissionRequest?) {
        request?.let {
            val resources = it.resources
            // The prompt is hosted by the last tracked activity, not this one, and nothing happens
            // unless that activity is a FragmentActivity, which RxPermissions takes.
            val activity = ActivityLifecycle.getLastActivity()
            if (activity is FragmentActivity && resources != null && resources.isNotEmpty()) {
                val list = mutableListOf<String>()
                resources.forEach { resource ->
                    when (resource) {
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> list.add(android.Manifest.permission.RECORD_AUDIO)
                        else -> {
                        }
                    }
                }

                if (list.isNotEmpty()) {
                    // Only the first collected permission is requested; a denial shows a toast.
                    RxPermissions(activity).request(list[0]).subscribe { granted ->
                        if (!granted) {
                            DyToast.toast("未获取到录音权限")
                        }
                    }
                }
            }
        }
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }
}
