/*
 * Holds one theme's nullable percent change, its display text, event, id, image and name.
 */
package com.calnetor.rf_app_module_news.common.bean

data class SampleThemeVOs(
    var chgPct: Double?,
    var chgPctStr: String = "",
    var event: String = "",
    var themeId: String = "",
    var themeImg: String = "",
    var themeName: String = ""
)
