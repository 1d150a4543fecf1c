/*
 * Handles callbacks from the cloud push SDK's MessageReceiver, and most of them only log. When a
 * user opens a notification, its JSON extras are parsed into a DyNotificationBean. That bean is
 * stored on the AlYunPush instance held by CommonPush, which then opens the matching page after a
 * delay. A notification that arrives while the app is showing can instead become an in-app toast
 * through the same instance. That only happens when this app's package owns the top task and the
 * extras carry a non-empty url.
 */
package com.calnetor.common_push.alyun

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.calnetor.common_push.CommonPush
import com.calnetor.common_push.calnetor.DyNotificationBean
import org.json.JSONObject

class AlYunMessageReceiver : MessageReceiver() {

    companion object {
        // 消息接收部分的LOG_TAG
        const val TAG = "SamplePush AlReceiver"
    }

    /**
     * 推送通知的回调方法
     * @param title
     * @param summary
     * @param extraMap
     */
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        Log.i(TAG, "Receive notification, title: $title, summary: $summary, extraMap: $extraMap")
    }

    /**
     * 应用打开的回调方法
     * @param cPushMessage
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        Log.i(TAG, "onMessage, messageId: ${cPushMessage.messageId}, title: ${cPushMessage.title}, content:${cPushMessage.content}")
    }

    /**
     * 从通知栏打开通知的扩展处理
     * @param title
     * @param summary
     * @param extraMap
     */
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        Log.i(TAG, "onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")

        // When CommonPush returns no AlYunPush instance, the tap is only logged, and nothing is
        // stored or opened.
        CommonPush.INSTANCE.getAlYunPush()?.apply {
            var url: String? = null
            var cloudSendTime = ""
            // A missing key or malformed JSON is tolerated: the exception is printed, url stays
            // null and cloudSendTime stays empty, and the bean is still stored below. For example,
            // extras {"url":"a/b"} give url "a/b" and cloudSendTime "".
            try {
                if (extraMap != null) {
                    val jsonObject = JSONObject(extraMap)
                    if (jsonObject.has("url")) {
                        url = jsonObject.getString("url")
                    }
                    if (jsonObject.has("cloudSendTime")) {// 发送时间
                        cloudSendTime = jsonObject.getString("cloudSendTime")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This must be set before delayCheckPushPageOpen runs, because its delayed task reads
            // the property. The property's getter clears it on that read, so one tap leads to at
            // most one navigation.
            curAlChannelNotification = DyNotificationBean(title, summary, url, cloudSendTime, 0)

            // 延时后打开推送对应的页面
            delayCheckPushPageOpen()
        }
    }

    /**
     * 无动作通知点击回调
     * @param title
     * @param summary
     * @param extraMap
     */
    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        Log.e(TAG, "onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap")
    }

    /**
     * 应用内收到消息的回调方法
     * @param title
     * @param summary
     * @param extraMap
     * @param openType 打开方式。
     * @param openActivity 应用内打开activity
     * @param openUrl 应用内打开url
     */
    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        Log.e(TAG, "onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl")
        // The extras map is needed for the url, and the context is needed for the package check
        // below.
        if (context == null || extraMap == null) {
            return
        }
        // Both checks must pass: the foreground-toast switch in CommonPush is on, and the top task
        // does not belong to another package. showPushToast adds its own conditions: its delayed
        // setup must have finished and a resumed Activity must be recorded.
        if (CommonPush.INSTANCE.isAppInForegroundShowToast() && !isApplicationBroughtToBackgroundByTask(context.packageName, context)) {
            val url = extraMap["url"]
            if (!url.isNullOrEmpty()){
                CommonPush.INSTANCE.getAlYunPush()?.showPushToast(title, summary, url)
            }
        }
    }

    /**
     * 通知删除回调
     * @param notificationId
     */
    override fun onNotificationRemoved(context: Context?, notificationId: String?) {
        Log.e(TAG, "onNotificationRemoved")
    }

    /**
     * 判断当前应用是否已不在前台
     * @param packageName
     * @param context
     * @return
     */
    private fun isApplicationBroughtToBackgroundByTask(packageName: String?, context: Context?): Boolean {
        // Returns true only when the top running task's top activity is in a different package. A
        // null context, an empty package name or an empty task list all give false, so false means
        // "not seen elsewhere" rather than a proven foreground. For example, a top package "x.y"
        // compared with our "a.b" gives true.
        context?.apply {
            if (packageName.isNullOrEmpty()){
                return false
            }
             val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val recentTasks = activityManager.getRunningTasks(1)
            if (recentTasks.isNotEmpty()) {
                if (recentTasks[0].topActivity!!.packageName != packageName) {
                    return true
                }
            }
        }
        return false


    }
}
