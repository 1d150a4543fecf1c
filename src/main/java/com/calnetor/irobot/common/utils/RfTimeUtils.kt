/*
 * Parses a zero-padded year-month-day text into a Calendar from IiaTimeManager with only those
 * three fields set. It returns null when the length is not 10 or any part fails to parse.
 */
package com.calnetor.irobot.common.utils

import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import java.util.Calendar
import java.util.Locale

/**
 * 无忧时间格式转换
 */
@Synchronized
fun formatYyyyMmDdToCalendar(time: String): Calendar? {
    var value: Calendar? = null
    try {
        if (time.length == 10) {
            val split = time.split("-")
            val year = split[0].toInt()
            // Calendar months are zero-based, so "03" becomes 2.
            val month = split[1].toInt() - 1
            val date = split[2].toInt()

            // Fields below the day are left as getSafeCurCalendar returned them.
            value = IiaTimeManager.getSafeCurCalendar(Locale.CHINA).apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DATE, date)
            }
        }
    } catch (e: Exception) {
    }

    return value
}
