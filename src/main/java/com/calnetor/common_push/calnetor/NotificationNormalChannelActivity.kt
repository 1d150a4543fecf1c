/*
 * Entry activity for taps on normal-channel notifications. On creation it takes
 * CommonPush.INSTANCE.curNotificationBean, copies a non-empty bean url into the intent's data,
 * then passes the bean and intent.data to the subclass and finishes.
 */
package com.calnetor.common_push.calnetor

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.calnetor.common_push.CommonPush

/**
 * Activity
 * 处理通知回调
 * 接收普通通道数据
 *  创建一个Activity 在AndroidManifest 中配置点击Notification时启动的页面。只需要覆盖 NotificationNormalChannelActivity onNotificationReceived 方法，就可以处理。
 */
abstract class NotificationNormalChannelActivity : Activity() {
    private var notificationBean: DyNotificationBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CalnetorPushLog.log(false, "Notification普通通道入口Activity Create")
        // Must run before the callback because it may replace intent.data with the bean's url.
        // With no bean, or a bean with an empty url, the launching intent's own data is passed
        // through unchanged.
        checkAlYunChannel()
        try {
            // An exception from the subclass is printed and swallowed, so finish() below still
            // runs.
            onNotificationReceived(notificationBean, intent.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()


    }

    private fun checkAlYunChannel() {
        notificationBean = CommonPush.INSTANCE.curNotificationBean
        if (notificationBean != null) {
            CalnetorPushLog.log(false, "MainActivity notificationBean:$notificationBean")
            val url = notificationBean!!.url
            if (!TextUtils.isEmpty(url)) {
                intent.data = Uri.parse(notificationBean!!.url)
            }
        } else {
            CalnetorPushLog.log(false, "MainActivity notificationBean:null")
        }
        val uri = intent.data
        if (uri != null) {
            CalnetorPushLog.log(false, "MainActivity uri:$uri")
        }
    }



    abstract fun onNotificationReceived(notificationBean:DyNotificationBean?,uri: Uri?)
}
