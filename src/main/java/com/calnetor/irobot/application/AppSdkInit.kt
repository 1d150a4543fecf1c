/*
 * Starts the third-party SDKs in two phases around privacy consent. In the main process the
 * constructor registers on the bus, starts push and tracking, then runs the rest on a computation
 * thread, where each SDK initialises only if consent was already given. When a PrivacyAgreeEvent
 * is posted, initPrivacySdk marks the cloud layer as agreed and reruns the consent-gated setups,
 * at most once per instance through isPrivacyInit. Outside the main process the constructor does
 * nothing.
 */
package com.calnetor.irobot.application

import android.app.Application
import android.util.Log

import com.calnetor.common.net.Environment
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.Cloud
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.WebViewJsManager
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.AppTrackHandler
import com.calnetor.irobot.application.track.AppTrackInit
import com.calnetor.irobot.push.AppPushNotificationManager
import com.calnetor.irobot.service.feedback.CalneTorUDesk
import com.calnetor.irr.rrp_api.privacy.event.PrivacyAgreeEvent
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.servicethirdparty.ServiceThirdParty
import com.calnetor.servicethirdparty.ShareJsCallNative

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AppSdkInit(
        private val app: Application,
        private val isMainThread: Boolean,
        private val environment: Environment,
        private val channel: String,
        private val productId: String,
        private val isBeta: Boolean
) {

    /**
     * Created on first access, which is also what sets WebViewInit.getInstance(); until aSyncInit
     * or initPrivacySdk touches it, that returns null.
     */
    private val webViewInit: WebViewInit by lazy { WebViewInit(app) }

    private val trackInit: AppTrackInit by lazy { AppTrackInit(app, isMainThread(), environment, channel,isBeta) }

    private var isPrivacyInit = false

    init {
        if (isMainThread) {
            // Only the main-process instance is registered, so only it receives onPrivacyAgree.
            BusManager.getBus().register(this)
            initPush()
            trackInit.initTracking()
            aSyncInit()
        }
    }


    private fun aSyncInit() {
        Observable.just(this)
                .observeOn(Schedulers.computation())
                .subscribe(object : NextObserver<AppSdkInit>() {
                    override fun onNext(v: AppSdkInit) {
                        webViewInit.initX5WebView()
                        initFeedBack()
                        initOneBtnLogin()
                        track()
                        initThirdParty()
                    }
                })
    }

    @Subscribe
    fun onPrivacyAgree(@Suppress("UNUSED_PARAMETER") event: PrivacyAgreeEvent) {
        initPrivacySdk()
    }

    private fun initPrivacySdk() {
        // Guards against repeated events; the flag is set only after every step below has run, so
        // an exception partway through leaves it false.
        if(isPrivacyInit) return
        Cloud.setPrivacyAgree(true)
        Cloud.onPrivacyAgreed()
        initThirdParty()
        trackInit.initTrackPrivacy()
        initOneBtnLogin()
        webViewInit.initX5WebView()
        initFeedBack()
        initPush()
        isPrivacyInit = true
    }

    fun isMainThread() = isMainThread

    /**
     * Reports activation and then launch with the install channel, only in the main process.
     */
    private fun track(){
        if (isMainThread) {
            AppTrackHandler.apply {
                trackActivate(channel)
                trackLaunch(channel)
            }
        }
    }

    /**
     * Each initialiser re-reads consent on every call, so the same method serves both at startup
     * and again from initPrivacySdk.
     */
    fun initOneBtnLogin(){
        if (isPrivacyAgree()) {
            CalneTorCloud.initOneBtnLogin(app, false,isMainThread)
            logInfo("一键登录 初始化成功!")
        } else {
            logInfo("一键登录 未初始化,隐私协议!")
        }
    }
    fun initFeedBack(){
        if (isPrivacyAgree()) {
            CalneTorUDesk.init(app)
            logInfo("UDesk 初始化成功!")
        } else {
            logInfo("UDesk 未初始化,隐私协议!")
        }
    }

    private fun initPush() {
        // Outside the main process push starts regardless of consent; in the main process it waits
        // for consent. PRD is passed through unchanged and every other environment is passed as
        // QA.
        if (!isMainThread || isPrivacyAgree()) {
            AppPushNotificationManager.init(app, if (environment == Environment.PRD) Environment.PRD else Environment.QA, channel, productId, false, isMainThread)
            logInfo("Push 初始化成功!")
        } else {
            logInfo("Push 未初始化,隐私协议!")
        }
    }

    private fun initThirdParty() {
        if (isPrivacyAgree()) {
            ServiceThirdParty.INSTANCE.initWeixin(app, "WECHAT_APP_ID_PLACEHOLDER")
                    .enableShareComponent(true, false, false, false)
                    .setShowShareSuccess(false)
                    .setIsRobot(true)
                    .initWeixinMiniProgram("MINI_PROGRAM_ID_PLACEHOLDER")
                    .setDownLoadImgEnable(false)
            ServiceThirdParty.INSTANCE.setShareIconRes(2131689503)
            WebViewJsManager.registerJsHandler(ShareJsCallNative())
            logInfo("ThirdParty 初始化成功!")
        } else {
            logInfo("ThirdParty 未初始化,隐私协议!")
        }
    }

    private fun isPrivacyAgree(): Boolean {
        return AppPrivacyManager.checkUserIsAgree()
    }

    /**
     * Messages appear only when isBeta is true, which comes from AppBaseInit's channel check.
     */
    private fun logInfo(msg:String) {
        if (isBeta) {
            Log.i("AppInit", msg)
        }
    }
}
