/*
 * Mutable tag record; every field has a default, with type starting at -1.
 */
package com.calnetor.rf_app_module_news.common.bean

data class DataTag(var chg: Double? = 0.0,
                   var chgStr: String = "",
                   var id: String = "",
                   var name: String = "",
                   var type: Int = -1)
