/*
 * Wraps the cloud push SDK. It sets up the service and notification style on construction, then
 * registers with the push server once a privacy-agreement event arrives or registerPushService is
 * called. Successful registration marks the instance as initialised. Only when isMainThread is
 * set, it also configures quiet hours, the notification channel and vendor push channels, and
 * hands the device token to CommonPush's bindHandler. Tag events from the bus are applied only
 * after that point. The receiver writes a tapped notification into curAlChannelNotification for
 * delayCheckPushPageOpen to consume. Resumed activities are tracked so that showPushToast can draw
 * an in-app toast once setBuildWhenAppInForeground's timer has fired.
 */
package com.calnetor.common_push.alyun

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.BasicCustomPushNotification
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder
import com.alibaba.sdk.android.push.register.MeizuRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_bus.event.AppPushTagAddEvent
import com.calnetor.common_push.CommonPush
import com.calnetor.common_push.R
import com.calnetor.common_push.calnetor.CalnetorPushLog
import com.calnetor.common_push.calnetor.DyNotificationBean
import com.calnetor.common_push.calnetor.TopNotifyToast
import com.calnetor.irr.rrp_api.privacy.event.PrivacyAgreeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal class AlYunPush(
        val app: Context,
        private val appKey: String,
        private val appSecret: String,
        private val isMainThread: Boolean,
        isDebug: Boolean
) : Application.ActivityLifecycleCallbacks {

    /**
     * A weak reference, so holding the last resumed Activity does not keep it alive. It is not
     * cleared on pause, so it can point at an Activity that is no longer in front.
     */
    private var curActivity: WeakReference<Activity>? = null
    private val pushService: CloudPushService

    /**
     * Written from the SDK callback and read by tag events on the IO thread.
     */
    private var isInited: Boolean = false// 是否初始化完成
    /**
     * Stays false until the 5200 ms timer in setBuildWhenAppInForeground fires; until then
     * showPushToast does nothing.
     */
    private var isShowToastInit: Boolean = false// 是否允许显示推送通知

    /**
     * The vendor credentials are read by initOtherPush only inside a successful registration
     * callback, so they must be assigned before registration completes to take effect.
     */
    var xiaoMiAppId: String? = null
    var xiaoMiAppKey: String? = null
    var meiZuAppId: String? = null
    var meiZuAppKey: String? = null
    var oppoAppKey: String? = null
    var opppAppSecret: String? = null

    // 读取后即清空
    var curAlChannelNotification: DyNotificationBean? = null
        get() {
            val notificationBean = field
            field = null
            return notificationBean
        }

    init {
        // The factory must be initialised before getCloudPushService can return the service that
        // every later call in this class uses.
        PushServiceFactory.init(app, appKey, appSecret)
        pushService = PushServiceFactory.getCloudPushService()
        pushService.setDebug(isDebug)
        if (isDebug) {
            pushService.setLogLevel(2)
        }
        pushService.setNotificationSmallIcon(R.drawable.push_ic_blue_small_icon)

        // Bus registration is what delivers the @Subscribe methods below. Without isMainThread, no
        // tag or privacy events arrive and no activities are tracked. Lifecycle callbacks are
        // registered only when the given context is an Application.
        if (isMainThread) {
            CustomNotificationBuilder.getInstance().setCustomNotification(
                    1, BasicCustomPushNotification())
            BusManager.getBus().register(this)
            if (app is Application) {
                app.registerActivityLifecycleCallbacks(this)
            }
        }
    }


    /**
     * Tag events that arrive before registration has succeeded are dropped, not queued. setTag
     * repeats the isInited check and also requires a non-empty array and isMainThread.
     */
    @Subscribe(threadMode = ThreadMode.IO)
    fun onAddTagEvent(e: AppPushTagAddEvent<Array<String>>) {
        try {
            if (isInited){
                setTag(e.target)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Agreeing to the privacy terms is one trigger for server registration; registerPushService
     * can also be called directly.
     */
    @Subscribe
    fun onPrivacyAgreed(event: PrivacyAgreeEvent) {
        registerPushService()
    }

    fun registerPushService() {
        CalnetorPushLog.log(false, "AlYunPush init start")
        pushService.register(app, object : CommonCallback {
            override fun onSuccess(response: String?) {
                // Set before the isMainThread branch, so tag events are accepted after success
                // even when the rest of the setup is skipped.
                isInited = true
                if (isMainThread) {
                    setDoNotDisturb()
                    val deviceToken = getDeviceToken()
                    CalnetorPushLog.log(false, "init channel success: ${response} token: $deviceToken")
                    registerNotificationChannel()
                    initOtherPush()
                    // Receives the same deviceId that was just logged.
                    CommonPush.INSTANCE.bindHandler.start(deviceToken)
                }
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                CalnetorPushLog.log(true, "init channel failed -- errorcode:$errorCode -- errorMessage:$errorMessage")
            }
        })
    }

    /**
     * 设置Tag
     */
    private fun setTag(strs: Array<String>) {
        if (isInited && strs.isNotEmpty() && isMainThread) {
            pushService.bindTag(CloudPushService.DEVICE_TARGET, strs, "", object : CommonCallback {
                override fun onSuccess(response: String?) {
                    CalnetorPushLog.log(true, "设置标签成功: $response")
                }

                override fun onFailed(errorCode: String?, errorMessage: String?) {
                }
            })
        }
    }

    /**
     * 获取deviceToken
     */
    fun getDeviceToken(): String {
        return pushService.deviceId
    }

    /**
     * 延时后设置应用在前台时不再构建系统通知，并允许显示应用内推送提醒
     */
    fun setBuildWhenAppInForeground() {
        if (CommonPush.INSTANCE.isAppInForegroundShowToast()) {
            // Observable.timer emits once on RxJava's computation scheduler by default. The
            // notification swap and flag update therefore happen about 5.2 s after the call, off
            // the main thread. The switch in CommonPush is checked only at the moment of the call.
            Observable.timer(5200, TimeUnit.MILLISECONDS).subscribe(object : DisposableObserver<Long>() {
                override fun onNext(t: Long) {
                    val notification = BasicCustomPushNotification()
                    notification.setBuildWhenAppInForeground(false)
                    CustomNotificationBuilder.getInstance().setCustomNotification(1, notification)
                    isShowToastInit = true
                    CalnetorPushLog.log(false, "setBuildWhenAppInForeground")
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * 设置免打扰时间段 00:00-07:00
     */
    private fun setDoNotDisturb() {
        // The arguments are start hour, start minute, end hour and end minute. Failures are
        // ignored silently.
        pushService.setDoNotDisturb(0, 0, 7, 0, object : CommonCallback {
            override fun onSuccess(response: String?) {
                CalnetorPushLog.log(true, "设置免打扰成功 00:00 07:00 info$response")
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
            }
        })
    }

    /**
     * 创建 Android 8.0 及以上的通知渠道
     */
    fun registerNotificationChannel() {
        // 适配8.0通知栏重要性levelName等级
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs only on API 26 and above, where a channel is needed to post notifications.
            // Creating a channel with the existing id "1" again does not add a second channel.
            val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel("1", "星河资讯", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "星河资讯"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED//小红点颜色
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * 注册小米、华为、魅族、vivo、OPPO厂商通道
     */
    fun initOtherPush() {
        //小米通道，需要配置小米开发者Appid和appkey
        if (!xiaoMiAppId.isNullOrEmpty() && !xiaoMiAppKey.isNullOrEmpty()) {
            // Three vendor channels are registered only when both of their credential strings are
            // non-empty. The other two are registered unconditionally.
            MiPushRegister.register(app, xiaoMiAppId, xiaoMiAppKey)
        }
        //华为通道
        HuaWeiRegister.register(app as Application)
        //魅族通道，需要配置魅族开发者Appid和appkey
        if (!meiZuAppId.isNullOrEmpty() && !meiZuAppKey.isNullOrEmpty()) {
            MeizuRegister.register(app, meiZuAppId, meiZuAppKey)
        }
        //vivo通道
        VivoRegister.register(app)
        // OPPO通道，参数1为oppo平台app key, 参数2为oppo平台app secret
        if (!oppoAppKey.isNullOrEmpty() && !opppAppSecret.isNullOrEmpty()) {
            OppoRegister.register(app, oppoAppKey, opppAppSecret)
        }
    }

    /**
     * 记录当前显示的 Activity
     */
    override fun onActivityResumed(activity: Activity) {
        // Clearing the old reference before replacing it leaves at most one tracked Activity.
        curActivity?.clear()
        this.curActivity = WeakReference<Activity>(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * 推送通知提醒
     * @param title
     * @param summary
     * @param url
     */
    fun showPushToast(title: String?, summary: String?, url: String?) {
        // Both the delayed flag and a still-live Activity are required; otherwise the toast is
        // silently skipped. Null texts and url are turned into empty strings.
        if (isShowToastInit) {
            val activity = curActivity?.get()
            if (activity != null) {
                TopNotifyToast.show(activity, title?:"", summary?:"", url?:"")
            }
        }
    }

    /**
     * 延时后打开推送通知对应的页面
     */
    fun delayCheckPushPageOpen(){
        // Navigation is scheduled only when another package is not on top.
        if (!isApplicationBroughtToBackgroundByTask(app.packageName, app)) {
            // The 500 ms wait runs on the IO scheduler and the result is delivered on the main
            // thread, where the ARouter navigation happens.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<Long>() {
                        override fun onNext(t: Long) {
                            try {
                                // This read clears the stored notification. If it was already
                                // consumed or never set, nothing is opened.
                                val bean = curAlChannelNotification
                                if (bean != null) {
                                    // The url string is parsed as a route Uri. Any exception from
                                    // parsing or navigating is caught and printed.
                                    ARouter.getInstance().build(Uri.parse(bean.url)).navigation()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
        }
    }

    /**
     * 判断当前应用是否已不在前台
     * @param packageName
     * @param context
     * @return
     */
    private fun isApplicationBroughtToBackgroundByTask(packageName: String?, context: Context?): Boolean {
        // Uses the same rules as the receiver's check: true only when the top task's top activity
        // has another package, and false for a null context, an empty package name or no tasks.
        context?.apply {
            if (packageName.isNullOrEmpty()){
                return false
            }
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val recentTasks = activityManager.getRunningTasks(1)
            if (!recentTasks.isEmpty()) {
                if (recentTasks[0].topActivity!!.packageName != packageName) {
                    return true
                }
            }
        }
        return false
    }
}
