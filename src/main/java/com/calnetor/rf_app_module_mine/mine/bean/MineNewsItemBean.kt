package com.calnetor.rf_app_module_mine.mine.bean

/**
 * A single news entry whose tag, title and url all default to null.
 */
data class MineNewsItemBean(val tag: String? = null, val title: String? = null, val url: String? = null)
