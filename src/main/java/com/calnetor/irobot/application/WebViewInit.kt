/*
 * Configures the X5 web view engine according to privacy consent and offers a delayed warm-up of
 * web resources for an activity. initX5WebView always sets up the cache hosts, then either
 * configures X5WebViewManager, registers the JS callback and calls initX5, or, without consent,
 * disables sensitive QbSdk APIs. The companion holds the most recently constructed instance so
 * other code can reach it through getInstance().
 */
package com.calnetor.irobot.application

import android.app.Application
import android.util.Log
import android.view.View

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.WebViewJsManager
import com.calnetor.iia.module_common.base.x5webview.X5LogUtils
import com.calnetor.iia.module_common.base.x5webview.X5StatusWebView
import com.calnetor.iia.module_common.base.x5webview.X5WebViewCacheManager
import com.calnetor.iia.module_common.base.x5webview.X5WebViewManager
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebChromeClient
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.RobotCommonJsCallBack
import com.calnetor.rf_app_module_mine.R
import com.tencent.smtt.sdk.QbSdk

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class WebViewInit(private val app: Application) {

    init {
        instance = this
    }

    fun initX5WebView() {
        // Exceptions are caught and printed so a failure here does not stop the remaining startup
        // steps that call this method.
        try {
            X5WebViewCacheManager.init("fundpartner.example", "vendor-stg.example")
            if (isPrivacyAgree()) {
                logInfo("X5WebView 开始初始化!")
                // All properties are assigned inside apply before initX5 is called at its end.
                X5WebViewManager.apply {
                    addDefaultJumpNewWhiteList("fundpartner.example")
                    addDefaultJumpNewWhiteList("weixin.qq.com")
                    defaultWebViewLayout = R.layout.rf_app_common_default_webview_activity
                    defaultWebViewNoTitleLayout = R.layout.rf_app_common_default_no_title_webview_activity
                    needDestroyWebView = true
                    needJsCallBack = true
                    initX5()
                }
                X5WebViewCacheManager.setHtmlWhite("fundpartner.example")
                WebViewJsManager.registerJsHandler(RobotCommonJsCallBack())
                X5LogUtils.enable = false
                peLoadRes()
            } else {
                QbSdk.disableSensitiveApi()
                logInfo("X5WebView 未初始化，隐私协议!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isPrivacyAgree(): Boolean = AppPrivacyManager.checkUserIsAgree()

    private fun logInfo(msg:String) {
        Log.i("AppInit", msg)
    }

    /**
     * 加载所需要预加载的WebView资源
     * 推迟加载，延迟3.5s
     */
    fun preLoadCalneTorWebRes(activity: BaseActivity) {
        // The 3.5 s delay is a timer emission; the activity is passed along and checked only when
        // the timer fires.
        Observable.timer(3500, TimeUnit.MILLISECONDS)
                .compose(RxJavaUtils.observableIoToMain<Long>())
                .subscribe(object : NextObserver<Long>() {
                    override fun onNext(l: Long) {
                        doPreLoadCalneTorWebRes(activity)
                    }
                })
    }


    private fun doPreLoadCalneTorWebRes(activity: BaseActivity) {
        // The activity may have finished during the delay, in which case nothing is added to it.
        if (activity.isFinishing) {
            return
        }
        //需要预热的资源
        val viewGroup = activity.rootView
        // A hidden BaseX5WebView is attached to the activity's root view so that it loads the
        // pre-cache page under the web base URL without being shown.
        val wv = BaseX5WebView(activity)
        wv.id = R.id.common_webview
        wv.visibility = View.GONE
        viewGroup.addView(wv)
        val statusWebView = X5StatusWebView(wv)
        wv.webViewClient = DefaultX5WebViewClient(statusWebView)
        wv.webChromeClient = BaseX5WebChromeClient()
        statusWebView.loadUrl(CommonConfig.getRfWebBaseUrl() + "/pre-cache")
        // 7s 后回收预热用的 WebView
        Observable.timer(7000, TimeUnit.MILLISECONDS)
                .compose(RxJavaUtils.observableIoToMain<Long>())
                .subscribe(object : NextObserver<Long>() {
                    // Runs 7 s after loading starts, about 10.5 s after preLoadCalneTorWebRes was
                    // called; the activity state is not checked again here.
                    override fun onNext(l: Long) {
                        wv.recycle()
                    }
                })

    }

    private fun peLoadRes(){
    }

    companion object {
        /**
         * Overwritten by every constructor call and null until the first one.
         */
        private var instance :WebViewInit ? = null;

        fun getInstance() = instance
    }

}
