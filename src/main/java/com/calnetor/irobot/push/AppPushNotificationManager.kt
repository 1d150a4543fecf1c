package com.calnetor.irobot.push

import android.app.Application
import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_push.CommonPush
import com.calnetor.iia.module_common.CommonConfig

/**
 * Push setup: CommonPush with the app's product, channel and device, the Aliyun channel, then start,
 * which binds the device and registers once privacy is agreed.
 */
object AppPushNotificationManager {
    private const val ALYUN_PUSH_KEY = "ALYUN_PUSH_KEY_PLACEHOLDER"

    fun init(app: Application, environment: Environment, channel: String, productId: String,
             isDebug: Boolean, isMainThread: Boolean) {
        // init must come first in the chain and start must come last, after every setting. A null
        // device id is passed as "", and isMainThread is the value that sets the foreground toast.
        CommonPush.INSTANCE.init(app, environment, productId, channel, Cloud.getDeviceId() ?: "", isDebug)
                .initAlYun(app.packageName, ALYUN_PUSH_KEY)
                .setIsAppInForegroundShowToast(isMainThread)
                .setSubService(CommonConfig.getAdventureSubUrl())
                .start()
    }
}
