package com.calnetor.rf_app_module_mine.mine.bean

/**
 * Groups news items into two required lists, hot and dry.
 */
data class MineNewsInfoBean(val hot: List<MineNewsItemBean>, val dry: List<MineNewsItemBean>)
