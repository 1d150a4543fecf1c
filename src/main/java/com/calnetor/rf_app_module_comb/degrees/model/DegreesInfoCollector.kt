/*
 * Last stage of the degrees query. It clears the model's type and industry lists, then refills
 * them from descList with one type and one bubble list per entry. It records the real entry count,
 * publishes the lists again and sets today's date text.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_comb.widget.degress.BubblesInfo
import com.branenix.utils.DateUtil
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector

class DegreesInfoCollector(
    private val query: DegreesInfoQuery,
) : FlowCollector<DegreesBean> {
    override suspend fun emit(t: DegreesBean) {
        // When descList is null nothing changes and the model keeps its earlier data.
        val mList = t?.descList
        if (mList != null) {
            val types = query.model.types.value
            types?.clear()
            val list = query.model.list.value
            list?.clear()
            // The count is taken before padding and is at least 1. An empty list gives 1.
            query.model.realCount = max(1, mList.size)
            // Repeat the entries until there are at least five
            while (mList.isNotEmpty() && mList.size < 5) {
                mList.addAll(mList)
            }
            mList.forEachIndexed { i, degreesBeanItem ->
                val types = query.model.types.value
                types?.add(degreesBeanItem.type)  //类型
                val list = query.model.list.value
                if (list != null) {
                    // Each industry becomes a bubble carrying its name and id, with the numeric
                    // fields set to zero.
                    val map = degreesBeanItem.industries.map {
                        BubblesInfo(
                            it.industryName,
                            it.industryId,
                            0,
                            0, 0,
                        )
                    }
                    list.add(map.toMutableList())
                }
            }

            // The lists were changed in place, so the same instances are set again to publish the
            // change.
            query.model.types.value = query.model.types.value
            query.model.list.value = query.model.list.value
            query.model.time.value = IiaTimeManager.format(
                Locale.CHINA,
                "yyyy年MM月dd日",
                Date().time
            ) + "  " + DateUtil.dateToWeek(Date())
        }
    }
}
