/*
 * Holds static helpers for a push-launch flow and a few conversions. checkPushUrl hands an
 * intent's data URI and timeout to AppSchemeJumpManager.schemeJump and forwards its Boolean to the
 * caller's callback. When asked, it also reports a serialized pushBean extra to AppTrackHandler.
 * The other members read the display density, manifest meta-data or the "push" preferences.
 */
package com.calnetor.irobot.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.calnetor.common_push.calnetor.DyNotificationBean
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.irobot.AppTrackHandler
import com.calnetor.irobot.common.manager.AppSchemeJumpManager

class Utils {
    companion object {
        fun checkPushUrl(
            intent: Intent,
            timeout: Long = 200L,
            checkBean: Boolean = true,
            callBack: (Boolean) -> Unit = {}
        ) {
            try {
                LogUtils.e("收到推送消息：${intent.data}")
                AppSchemeJumpManager.schemeJump(intent.data, timeout) {
                    callBack(it)
                }
                // A pushBean of another type, or a null data URI, throws inside this try and is
                // only printed by the catch below.
                if (checkBean && intent.hasExtra("pushBean")) {
                    val bean = intent.getSerializableExtra("pushBean") as DyNotificationBean
                    //点击推送
                    AppTrackHandler.onPushClicked(bean, intent.data!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /** Legacy app members: dp to px, manifest meta-data, push binding flag, push log text. */
        @JvmField var logStringCache = ""
        /**
         * Adds 0.5 before truncating, which rounds positive results to the nearest pixel: 10 dp at
         * density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
         */
        @JvmStatic fun Dp2Px(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        @JvmStatic fun getMetaValue(context: Context, key: String): String? = try {
            // Yields null when the package lookup fails, the bundle is absent or the key is
            // missing.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) { null }
        @JvmStatic fun hasBind(context: Context) = context.getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("bind_flag", false)
        @JvmStatic fun getLogText(context: Context) = context.getSharedPreferences("push", Context.MODE_PRIVATE).getString("log_text", "") ?: ""
        @JvmStatic fun calculateAsset(sum: Double, weightPercent: Double) = sum * weightPercent / 100
    }
}
