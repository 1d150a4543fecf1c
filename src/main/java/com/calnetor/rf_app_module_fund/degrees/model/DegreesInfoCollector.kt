/*
 * Turns a fetched DegreesBean into the model's type and bubble lists, padding short lists by
 * repetition, then stamps the current date and weekday into model.time.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo

import java.util.Date
import java.util.Locale

import kotlin.math.max

import kotlinx.coroutines.flow.FlowCollector

class DegreesInfoCollector(private val model: DegreesModel) : FlowCollector<DegreesBean?> {
    override suspend fun emit(value: DegreesBean?) {
        // A null bean or list leaves the old data untouched.
        val descList = value?.descList ?: return
        //已获取到数据,更新数据
        model.types.value?.clear()
        model.list.value?.clear()
        // The real entry count is taken before padding, and is at least 1.
        model.realCount = max(1, descList.size)
        // Doubles the list until it has at least 5 entries: 2 becomes 4 then 8, and 3 becomes 6.
        while (descList.isNotEmpty() && descList.size < 5) {
            descList.addAll(descList)
        }
        descList.forEach { item ->
            model.types.value?.add(item.type)
            model.list.value?.add(item.industries.map {
                BubblesInfo(it.industryName, it.industryId, 0, 0, 0)
            }.toMutableList())
        }
        model.types.value = model.types.value
        model.list.value = model.list.value
        //更新UI
        model.time.value = IiaTimeManager.format(Locale.CHINA, "yyyy年MM月dd日", Date().time) + "  " + model.dateToWeek(Date())
    }
}
