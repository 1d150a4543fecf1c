/*
 * Holds one fund entry: nullable change, its display text, code, name, fundSecId.
 */
package com.calnetor.rf_app_module_news.common.bean

data class SampleFunds(
    var chg: Double?,
    var chgStr: String = "",
    var fundCode: String = "",
    var fundName: String = "",
    var fundSecId: String = ""
)
