/*
 * Web view screen for voice and video calls in the X5 browser. initWebView builds the status web
 * view, attaches the native-to-H5 helper, the JS callback and the chrome and page clients, then
 * shows loading. Its chrome client copies page titles into the title bar and answers the page's
 * media permission requests. If the camera, audio-settings and microphone permissions are already
 * held, the request is granted at once. Otherwise all three are requested through RxPermissions,
 * and the page is granted access only after each one comes back granted.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClientExtension
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * RTC语音视频专用的webView
 */
@Route(path = "/datayesiia/rtcwebview")
open class DefaultX5RTCWebViewActivity : DefaultX5WebViewActivity() {

    override fun initWebView() {
        statusWebView = X5StatusWebView(rootView)
        // The setup below needs the inner WebView. Without one, no clients are attached and
        // loading is not shown.
        if (statusWebView!!.webView != null) {
            val webView = statusWebView!!.webView
            nativeToH5Helper = X5NativeToH5Helper(webView!!)
            jsNativeCallBack = createJsCallBack() as X5MRoboJsCallBack
            if (jsNativeCallBack != null) {
                webView!!.setJsCallBack(jsNativeCallBack!!)
            }
            webView!!.webChromeClient = createWebChromeClient()
            webView!!.webViewClient = createClient()
            statusWebView!!.showLoading()
        }
    }

    protected open fun createWebChromeClientExtension(): BaseX5WebChromeClientExtension {
        return BaseX5WebChromeClientExtension()
    }

    override fun createWebChromeClient(): WebChromeClient {
        return object : BaseX5WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, s: String?) {
                if (mTitleBar != null) {
                    mTitleBar!!.setTitleText(s)
                }
            }

            @SuppressLint("CheckResult")
            override fun onPermissionRequest(request: PermissionRequest?) {
                val context: Context = this@DefaultX5RTCWebViewActivity
                //动态权限申请
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this@DefaultX5RTCWebViewActivity, Manifest.permission.CAMERA)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this@DefaultX5RTCWebViewActivity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this@DefaultX5RTCWebViewActivity, Manifest.permission.RECORD_AUDIO)) {
                    // The grant goes through runOnUiThread, so it runs on the main thread
                    // whichever thread this callback arrives on.
                    runOnUiThread { request?.grant(request.resources) }
                } else {
                    // A one-element array serves as a counter that the subscribe lambda can
                    // increment, and requestEach emits one result per permission.
                    val permissions = intArrayOf(0)
                    RxPermissions(this@DefaultX5RTCWebViewActivity)
                        .requestEach(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO)
                        .subscribe { permission ->
                            if (permission.granted) {
                                permissions[0]++
                                if (3 == permissions[0]) {
                                    runOnUiThread { request?.grant(request.resources) }
                                }
                            } else {
                                // A denied permission only shows a toast naming it. Any name other
                                // than camera or microphone, here MODIFY_AUDIO_SETTINGS, gets the
                                // audio-settings text.
                                val textName = when(permission.name) {
                                    Manifest.permission.CAMERA -> "相机 的使用"
                                    Manifest.permission.RECORD_AUDIO -> "麦克风 的使用"
                                    else -> "麦克风 的设置"
                                }
                                Toast.makeText(context, "未获取到 ${textName}权限", Toast.LENGTH_SHORT).show()
                            }
                        }
                }
            }
        }
    }
}
