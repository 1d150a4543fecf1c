package com.calnetor.rf_app_module_comb.degrees.bean

//点击行业展开
data class DegreesDetailBean(
        val dataList: MutableList<DegreesDetailItemBean>
)
