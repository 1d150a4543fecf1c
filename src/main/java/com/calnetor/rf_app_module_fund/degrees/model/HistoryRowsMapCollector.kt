/*
 * Turns each page of history beans into display rows, changing the beans in place. Each date
 * becomes a year-only text in time and a month-only text in date. isFirst marks the row where the
 * year changes. Page 1 gets a type 1 header row on top, then a type 2 year row when the list is
 * non-empty. Later pages compare against the last time already stored in the model's list.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HistoryRowsMapCollector(
    private val downstream: FlowCollector<MutableList<DegreesHistoryBean>>,
    private val outer: HistoryRowsMapFlow
) : FlowCollector<MutableList<DegreesHistoryBean>> {

    override suspend fun emit(value: MutableList<DegreesHistoryBean>) {
        val beans: MutableList<DegreesHistoryBean> = value
        var lastTime : String? = ""
        if(outer.page!=1){
            val modelList = outer.model.list
            if(!modelList.isNullOrEmpty())lastTime = modelList.last().time
        }
        beans.forEach {
            // This line must run before date is overwritten on the next line, because both lines
            // read the original yyyy-MM-dd value.
            it.time = it.date?.formatTime(Locale.CHINA,"yyyy-MM-dd","yyyy年")?:"--"
            it.date = it.date?.formatTime(Locale.CHINA,"yyyy-MM-dd","MM月")?:"--"
            // For example, years 2023, 2023 and 2022 give isFirst values of true, false and true.
            it.isFirst = it.time!=lastTime
            lastTime = it.time
        }
        val firstBean : DegreesHistoryBean? = if(beans.isNotEmpty()){
            beans[0]
        }else null
        // first page: prepend a header row, preceded by a year line row when there is data
        if(outer.page==1){
            firstBean?.apply {
                val historyBean: DegreesHistoryBean = DegreesHistoryBean()
                historyBean.type = 2
                historyBean.time = this.time
                beans.add(0, historyBean)
            }
            beans.add(0, DegreesHistoryBean().apply {
                this.type = 1
            })
        }
        downstream.emit(beans)
    }
}
