package com.calnetor.iia.servicestock_api.bean

/**
 *@Description: 五日数据集合
 */
data class FiveDaysBean(
    val historyMap: Map<String, List<Point>>,
    val todayMap: Map<String, List<Point>>,
    val price: Price,
    val status: String,
)
