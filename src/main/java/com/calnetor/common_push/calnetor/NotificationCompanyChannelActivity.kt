/*
 * Handles taps on notifications delivered through the vendor channel of the Alibaba push SDK. The
 * SDK calls onSysNoticeOpened, which reads url and cloudSendTime from the extras and builds a
 * DyNotificationBean with receivedType 1. When the url is non-empty, it hands the bean and the
 * parsed Uri to the subclass's onNotificationReceived. The activity finishes after every such
 * callback.
 */
package com.calnetor.common_push.calnetor

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.sdk.android.push.AndroidPopupActivity

/**
 * AndroidPopupActivity应用在厂商推送通道下，通过该Activity接受应用的点击回调。
 */
abstract class NotificationCompanyChannelActivity : AndroidPopupActivity() {
    /**
     * Both fields are overwritten on each onSysNoticeOpened call and are read only there, for the
     * callback and the log line.
     */
    private var notificationBean: DyNotificationBean? = null
    private var uri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CalnetorPushLog.log(false,"Notification厂商通道 AndroidPopupActivity onCreate")
    }

    /**
     * 厂商通道使用该Activity进行消息的接收回调
     * @param title        消息的标题
     * @param content      消息的内容
     * @param extraMap     附加参数
     */
    override fun onSysNoticeOpened(title: String?, content: String?, extraMap: Map<String, String>?) {
        CalnetorPushLog.log(false,"Notification厂商通道受到推送信息, title: $title, content: $content, extraMap: $extraMap")
        var url: Any? = null
        // Defaults to an empty string rather than null, matching the bean's default, when the
        // extras lack a cloudSendTime key.
        var cloudSendTime: Any? = ""
        if (extraMap != null) {
            try {
                if (extraMap.containsKey("url")) {
                    url = extraMap["url"]
                }
                if (extraMap.containsKey("cloudSendTime")) {
                    cloudSendTime = extraMap["cloudSendTime"]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // receivedType 1 marks the vendor channel; normal-channel beans come from CommonPush
        // instead.
        notificationBean = DyNotificationBean(title, content, url as String?, cloudSendTime as String?, 1)
        // With an empty or missing url the callback never fires; the activity is finished either
        // way.
        if (!TextUtils.isEmpty(url as CharSequence?)) {
            uri = Uri.parse(url as String?)
            CalnetorPushLog.log(false,"Notification厂商通道 finish bean:$notificationBean uri:$uri")

            onNotificationReceived(notificationBean, uri)
        }
        finish()
    }


    /**
     * 收到通知回调出来具体的实现
     */
    abstract fun onNotificationReceived(notificationBean:DyNotificationBean?,uri:Uri?)
}
