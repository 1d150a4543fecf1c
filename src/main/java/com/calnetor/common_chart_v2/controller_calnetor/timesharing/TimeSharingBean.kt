package com.calnetor.common_chart_v2.controller_calnetor.timesharing

/**
 * 分时数据的bean
 */
data class TimeSharingBean(var time: String = "",
                                val date: String = "",
                                //收盘价
                                val closePrice: Double = 0.0,
                                //开盘价
                                val openPrice: Double = 0.0,
                                //最高价
                                val highPrice: Double = 0.0,
                                //最低价
                                val lowPrice: Double = 0.0,
                                //成交量
                                val totalVolume: Double = 0.0,
                                //成交额
                                val totalValue: Double = 0.0,
                                //均价
                                var average: Double = 0.0,
                                //昨收
                                val preClose: Double = 0.0,

                                //更亮的值，可用来作为百分比计算，自己设置
                                var comparingValue: Double? = null
)
