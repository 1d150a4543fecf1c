package com.calnetor.rf_app_module_comb.degrees.bean

//行业度
data class DegreesBeanItem(
        val hasMore: Boolean,
        val industries: MutableList<Industry>,
        val type: String
)
