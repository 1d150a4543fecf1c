/*
 * Menu entry holding FundRankItem sub-items; its top, bottom, describe and value fields are
 * untyped Any.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class MenuItem(
    var barCode: String?,
    var barName: String?,
    var bottom: Any?,
    var describe: Any?,
    var numberValue: Any?,
    var subItems: List<FundRankItem>?,
    var top: Any?
)
