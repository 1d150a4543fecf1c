/*
 * Models one menu entry with FundRankItem sub-items; its top, bottom, describe and numberValue
 * fields are untyped and nullable.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class MenuItem(
    var barCode: String?,
    var barName: String?,
    var bottom: Any?,
    var describe: Any?,
    var numberValue: Any?,
    var subItems: List<FundRankItem>?,
    var top: Any?
)
