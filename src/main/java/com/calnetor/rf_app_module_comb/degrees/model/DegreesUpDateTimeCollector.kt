/*
 * Turns the emitted update timestamp into two texts: today's date with its weekday, and the update
 * time.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.branenix.utils.DateUtil
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class DegreesUpDateTimeCollector(
    private val loader: DegreesUpDateTimeLoader
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Uses the device's current time, not the emitted value.
        loader.model.time.value = IiaTimeManager.format(
            Locale.CHINA,
            "yyyy年MM月dd日",
            Date().time
        ) + "  " + DateUtil.dateToWeek(Date())

        // A timestamp at 9:30 gives "09:30  数据已更新".
        loader.model.timeUpdate.value = IiaTimeManager.format(
            Locale.CHINA,
            "HH:mm",
            value
        ) + "  数据已更新"
    }

}
