/*
 * Formats submitTime once, at construction, into a year-month-day string with Chinese unit
 * characters for display.
 */
package com.calnetor.rrp.cloud.user.deregister.bean

import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import java.util.Locale

data class DeregisterInfoWrapper(val submitTime: Long?) {
    var submitTimeStr: String? = null

    init {
        // Any exception here is printed and leaves submitTimeStr null; being a body property, it
        // is not part of equals, hashCode or copy arguments.
        try {
            submitTimeStr = IiaTimeManager.getSafeDateFomat(Locale.CHINA, "yyyy年MM月dd日")
                    .format(submitTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
