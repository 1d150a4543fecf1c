package com.calnetor.rf_app_module_mine.mine.bean

/**
 * A news entry with an id and an optional list of items, which is null by default.
 */
data class MineNewsInfo (val id: String?, val newsMessages: List<MineNewsItemBean>? = null)
