package com.calnetor.rf_app_module_selffund.common.net.bean

/**
 * PE图数据实体
 * */
class IndexPePoeBean(
    var tradeData: List<IndexPePoeChartBean>? = null,
    var pePercentileValue: List<Double>? = null,
    var pbPercentileValue: List<Double>? = null,
    var valuationType: String = ""
)
