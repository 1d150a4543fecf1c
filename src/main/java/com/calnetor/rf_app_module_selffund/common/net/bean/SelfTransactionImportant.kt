package com.calnetor.rf_app_module_selffund.common.net.bean

//重点事件实体数据类
data class SelfTransactionImportant(
    var totalCount: Int = 0,
    val eventDayItemList: MutableList<SelfTransactionImportantBean>? = null
)
