/*
 * Turns one page of items into a display list, adding a date header on page one, flagging each
 * item that opens a new month and setting its day text; a new list is emitted, while the items
 * themselves are changed in place.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class InvestListGroupCollector(
    private val collector: FlowCollector<MutableList<RfNewsInvestCluesBean>>,
    private val page: Int
) : FlowCollector<MutableList<RfNewsInvestCluesBean>> {
    override suspend fun emit(value: MutableList<RfNewsInvestCluesBean>) {
        val hList = value
        val sList = ArrayList<RfNewsInvestCluesBean>()
        // The first page starts with a date header item
        if (hList.isNotEmpty() && page == 1) {
            val first = hList[0]
            val bean = RfNewsInvestCluesBean().apply {
                beginDate = first.beginDate
                type = 2
            }
            sList.add(bean)
        }
        var prev: RfNewsInvestCluesBean? = null
        for (item in hList) {
            // Mark the item that opens a new month
            val cDate = item.beginDate?.formatTime(Locale.CHINA, "yyyy-MM")
            val pDate = if (prev == null) null else prev.beginDate?.formatTime(Locale.CHINA, "yyyy-MM")
            // Months are compared only within this page: dates of 30 Jan, 31 Jan and 1 Feb mark
            // the first and third items, the page's first dated item is always marked, as is one
            // after an item with no beginDate, and isFirst is never cleared here.
            if (pDate != cDate && cDate != null) {
                item.isFirst = true
            }
            item.resultTime = item.beginDate?.formatTime(Locale.CHINA, "MM月dd日")
            sList.add(item)
            prev = item
        }
        collector.emit(sList)
    }
}
