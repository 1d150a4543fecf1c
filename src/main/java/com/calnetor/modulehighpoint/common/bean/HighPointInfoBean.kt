package com.calnetor.modulehighpoint.common.bean

/**
 * 高估值的蓝牌信息
 */
data class HighPointInfoBean(
    val list: List<HighPointBean>
)
