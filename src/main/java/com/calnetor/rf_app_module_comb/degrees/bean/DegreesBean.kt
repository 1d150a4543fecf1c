package com.calnetor.rf_app_module_comb.degrees.bean

//行业度
data class DegreesBean(
        var graphList: MutableList<Industry>? = null,
        val descList: MutableList<DegreesBeanItem>? = null) {
}
