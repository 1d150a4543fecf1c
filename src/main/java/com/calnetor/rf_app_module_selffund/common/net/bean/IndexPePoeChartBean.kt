package com.calnetor.rf_app_module_selffund.common.net.bean

/**
 * PE图数据实体
 * */
class IndexPePoeChartBean(
    var pbValue: Double = 0.0,
    var peValue: Double = 0.0,
    val roe: Double = 0.0,
    val tradeDate: String = "",
    var pbValueStr: String = "",
    var peValueStr: String = "",
    var roeStr: String = ""
)
