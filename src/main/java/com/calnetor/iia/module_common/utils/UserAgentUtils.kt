/*
 * Builds the user agent string: app package and version, an optional channel, OS level, brand and
 * model, and device id. The fixed part is cached after the first call, and a timestamp with a
 * check value is appended freshly each time.
 */
package com.calnetor.iia.module_common.utils

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_cloud.user.DeviceManager
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.SystemInfoUtils
import com.calnetor.common_utils.sys.VersionUtil
import java.util.Locale

class UserAgentUtils {
    private var referer: String? = null
    private var userAgent: String? = null

    fun getUserAgent(): String {
        if (userAgent == null) {
            var channelInfo = ""
            val channel = Cloud.getAppChannel()
            // The channel segment appears only when the cloud flag allows it and the channel is
            // non-empty.
            if (Cloud.isUserAgentChannelEnable() && !TextUtils.isEmpty(channel)) {
                channelInfo = "channel@$channel;"
            }
            val osInfo = "Android; OS " + Build.VERSION.SDK_INT + ";"
            val deviceInfo = Build.BRAND + "/" + Build.MODEL + ";"
            val deviceId = DeviceManager.getCheckedDeviceId() + ";"

            userAgent = getReferer() + ";" +
                    channelInfo +
                    osInfo +
                    deviceInfo +
                    deviceId
        }
        return userAgent + getTimestampCheckInfo()
    }

    private fun getReferer(): String? {
        // Computed once; if the package lookup throws, referer stays null and is retried on the
        // next call.
        if (referer == null) {
            try {
                val pname = SystemInfoUtils.getPackageName(Utils.getContext())
                val vname = VersionUtil.getVersionName(Utils.getContext())
                referer = "$pname/$vname"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return referer
    }

    private fun getTimestampCheckInfo(): String {
        val currentTimeMillis = System.currentTimeMillis()
        // The check value sums the three 4-digit groups of the millisecond count below twelve
        // digits, keeps the last four digits and zero-pads them; for 987654321 ms, 9 + 8765 + 4321
        // = 13095 gives "987654321.3095;".
        return "$currentTimeMillis.${String.format(Locale.CHINA, "%04d", (currentTimeMillis % 1_000_000_000_000 / 100_000_000 + currentTimeMillis % 100_000_000 / 10000 + currentTimeMillis % 10000) % 10000)};"
    }

    companion object {
        /**
         * A single shared instance is created lazily on first access.
         */
        val instance by lazy {
            UserAgentUtils()
        }
    }
}
